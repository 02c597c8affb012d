// BR: the data-binding variable ids of this module, as the data-binding build step would generate them
// (_all = 0, then every variable name the bindings use, alphabetically; one numbering shared by all modules).
package com.garrilix.blcd;

/**
 * Each constant is the int id of a binding variable or bindable property. Methods such as
 * setVariable and notifyPropertyChanged take these ids, not names.
 */
public class BR {
    /**
     * Id 0 means every property at once: notifyChange on an observable reports it, and a binding
     * reading it treats all of its fields as changed.
     */
    public static final int _all = 0;
    /**
     * The other ids run from 1 to 36 in character-code order of name (listViewModel before
     * listener), so adding a name shifts every later id; refer to the constants, never their
     * values.
     */
    public static final int amount = 1;
    public static final int answerViewModel = 2;
    public static final int bean = 3;
    public static final int broadcastList = 4;
    public static final int click = 5;
    public static final int clickHandler = 6;
    public static final int clickListener = 7;
    public static final int clickProxy = 8;
    public static final int dialog = 9;
    public static final int dialogListener = 10;
    public static final int eventHandler = 11;
    public static final int exp = 12;
    public static final int finishTaskInfo = 13;
    public static final int fragmentCallback = 14;
    public static final int freeEnergy = 15;
    public static final int gameTaskViewModel = 16;
    public static final int handler = 17;
    public static final int item = 18;
    public static final int listViewModel = 19;
    public static final int listener = 20;
    public static final int money = 21;
    public static final int pageStatus = 22;
    public static final int pageViewModel = 23;
    public static final int payType = 24;
    public static final int proxyClick = 25;
    public static final int red = 26;
    public static final int ruleList = 27;
    public static final int showAd = 28;
    public static final int taskItem = 29;
    public static final int text = 30;
    public static final int type = 31;
    public static final int viewModel = 32;
    public static final int vm = 33;
    public static final int voiceEnabled = 34;
    public static final int walletViewModel = 35;
    public static final int withdrawType = 36;
}
