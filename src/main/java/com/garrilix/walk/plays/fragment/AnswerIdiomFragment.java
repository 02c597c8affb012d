/*
 * Runs a picture-idiom quiz over AnswerIdiomPresenter, which calls back into the show methods.
 * requestIdiomPage leads to showIdiomPage, which fills the question and options and hides commit.
 * A tap sends requestAnswer with the option's index and text. showAnswer writes the verdict, shows
 * commit and asks requestKingRed with whether the answer was right, and showKingRed appends the
 * gold line. Commit sends requestCommit, and showCommitResult loads the next page.
 */
package com.garrilix.walk.plays.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrilix.common.bean.walk.AnswerIdiomAnswerBean;
import com.garrilix.common.bean.walk.AnswerIdiomPageBean;
import com.garrilix.common.bean.walk.AnswerKingRedBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.R;

import unnamed.AnswerIdiomPresenter;

/**
 * 图片成语题 page: the idiom with its blank and four characters. A tapped character is the answer; its red packet
 * (for a right or a wrong answer) follows, and the commit button moves on to the next question.
 */
public class AnswerIdiomFragment extends Fragment implements View.OnClickListener {

    private AnswerIdiomPresenter presenter;
    private TextView infoTv;
    private TextView questionTv;
    private TextView resultTv;
    private Button[] options;
    private Button commitBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.plays_quiz, container, false);
        infoTv = view.findViewById(R.id.quizInfoTv);
        questionTv = view.findViewById(R.id.quizQuestionTv);
        resultTv = view.findViewById(R.id.quizResultTv);
        options = new Button[]{view.findViewById(R.id.quizOption1), view.findViewById(R.id.quizOption2),
                view.findViewById(R.id.quizOption3), view.findViewById(R.id.quizOption4)};
        for (Button option : options) {
            option.setOnClickListener(this);
        }
        commitBtn = view.findViewById(R.id.quizActionBtn);
        commitBtn.setText(R.string.plays_commit);
        // presenter is read at click time; it is created in onViewCreated, which runs after this
        // view is returned.
        commitBtn.setOnClickListener(v -> presenter.requestCommit());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new AnswerIdiomPresenter(requireContext(), this);
        presenter.requestIdiomPage();
    }

    @Override
    public void onClick(View v) {
        // Matches the tapped view by identity. The index sent is the button's position, 0 to 3,
        // along with its current text.
        for (int i = 0; i < options.length; i++) {
            if (options[i] == v) {
                presenter.requestAnswer(i, options[i].getText().toString());
            }
        }
    }

    public void showIdiomPage(AnswerIdiomPageBean data) {
        infoTv.setText(infoTv.getContext().getString(R.string.plays_level, data.level));
        questionTv.setText(data.question);
        for (int i = 0; i < options.length; i++) {
            // Expects at least four options, and the first four fill the buttons in order. Fewer
            // would throw IndexOutOfBoundsException.
            options[i].setText(data.options.get(i));
        }
        // Clearing the result and hiding commit resets the screen left by the previous question.
        resultTv.setText("");
        commitBtn.setVisibility(View.GONE);
    }

    public void showAnswer(AnswerIdiomAnswerBean data) {
        resultTv.setText(data.right ? resultTv.getContext().getString(R.string.plays_right)
                : resultTv.getContext().getString(R.string.plays_wrong, data.rightAnswer));
        commitBtn.setVisibility(View.VISIBLE);
        // The red packet request follows each answer, right or wrong, and the flag tells the
        // presenter which.
        presenter.requestKingRed(data.right);
    }

    public void showKingRed(AnswerKingRedBean data) {
        // Appended under the verdict line rather than replacing it: the right or wrong text, then
        // the gold won and the total.
        resultTv.append("\n" + resultTv.getContext().getString(R.string.plays_red, data.gold, data.total));
    }

    public void showCommitResult() {
        presenter.requestIdiomPage();
    }

    /**
     * The code is ignored, and every error only toasts.
     */
    public void showError(int code, String msg) {
        ToastHelper.showToast(msg);
    }
}
