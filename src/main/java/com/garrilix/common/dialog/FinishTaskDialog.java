package com.garrilix.common.dialog;

/**
 * The finish-task dialog (dialog_finish_task) as far as the first commit has it: the info type DialogFinishTaskBinding
 * declares (it binds none of its members). Nothing in the first commit shows the dialog.
 */
public final class FinishTaskDialog {

    private FinishTaskDialog() {
    }

    public static class FinishTaskInfo {
    }
}
