/*
 * Runs the answer king quiz over AnswerKingPresenter, which calls the show methods back. loadPage
 * leads to showPage, which stores the question id that each option tap sends with the tapped text
 * through loadAnswer. showAnswer either shows both red packet buttons or loads the next page at
 * once. Either button's loadRed ends in showRed, which hides the buttons and loads again. The
 * presenter's requests are cancelled when the view is destroyed.
 */
package com.garrilix.walk.plays.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrilix.common.bean.walk.AnswerKingAnswerBean;
import com.garrilix.common.bean.walk.AnswerKingPageBean;
import com.garrilix.common.bean.walk.AnswerKingRedBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.R;

import unnamed.AnswerKingPresenter;

/**
 * 答题王 page: the user's question and four characters. A tapped character is the answer; a right one offers its
 * red packet, taken plain or at double value, and then the next question comes; after a wrong one it comes at once.
 */
public class AnswerKingFragment extends Fragment implements View.OnClickListener {

    private AnswerKingPresenter presenter;
    private TextView infoTv;
    private TextView questionTv;
    private TextView resultTv;
    private Button[] options;
    private Button redBtn;
    private Button doubleRedBtn;
    /**
     * Id of the question on screen; it is 0 until the first page arrives and is sent with every
     * answer.
     */
    private int questionId;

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
        redBtn = view.findViewById(R.id.quizActionBtn);
        redBtn.setText(R.string.plays_take_red);
        redBtn.setOnClickListener(v -> presenter.loadRed(false));
        doubleRedBtn = view.findViewById(R.id.quizActionBtn2);
        doubleRedBtn.setText(R.string.plays_take_double_red);
        doubleRedBtn.setOnClickListener(v -> presenter.loadRed(true));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new AnswerKingPresenter(requireContext(), this);
        presenter.loadPage();
    }

    @Override
    public void onDestroyView() {
        // Presenter requests are cancelled while the views still exist.
        presenter.cancelAll();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Only the four options use this listener, so the cast to Button holds. The answer sent is
        // the button's text, not its position.
        presenter.loadAnswer(questionId, ((Button) v).getText().toString());
    }

    public void showPage(AnswerKingPageBean data) {
        // resultTv is not cleared here, so after a wrong answer its message stays visible over the
        // next question.
        questionId = data.id;
        infoTv.setText(infoTv.getContext().getString(R.string.plays_level_gold, data.level, data.gold));
        questionTv.setText(data.question);
        for (int i = 0; i < options.length; i++) {
            // Expects at least four options; fewer would throw IndexOutOfBoundsException.
            options[i].setText(data.options.get(i));
        }
    }

    public void showAnswer(AnswerKingAnswerBean data) {
        if (data.right) {
            resultTv.setText(R.string.plays_right);
            redBtn.setVisibility(View.VISIBLE);
            doubleRedBtn.setVisibility(View.VISIBLE);
        } else {
            resultTv.setText(resultTv.getContext().getString(R.string.plays_wrong, data.rightAnswer));
            // A wrong answer gets no red packet, and the next question is requested straight away.
            presenter.loadPage();
        }
    }

    public void showRed(AnswerKingRedBean data) {
        resultTv.setText(resultTv.getContext().getString(R.string.plays_red, data.gold, data.total));
        // Both buttons are hidden before loadPage, so neither stays on screen for the next
        // question.
        redBtn.setVisibility(View.GONE);
        doubleRedBtn.setVisibility(View.GONE);
        presenter.loadPage();
    }

    public void showError(int code, String msg) {
        ToastHelper.showToast(msg);
    }
}
