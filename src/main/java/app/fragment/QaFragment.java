/*
 * Runs a quiz over the list that WasteItem.factory.buildCatalog() returns, one item at a time.
 * initViews, called from onActivityCreated, loads the list, wires four answer buttons and a next
 * button, and shows the first question. Each answer button maps to a code that checkAnswer
 * compares with the item's type; checkAnswer records the outcome with setCompleted and opens an
 * AnswerDialog whose listener advances the quiz. questionIndex, currentQuestion and the visibility
 * of two hint views are the state these methods share: showNextQuestion hides both hints for a new
 * question and shows the right-answer hint once the list is used up.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.waste.sort.ViewIds;
import app.model.WasteItem;

import com.wastesorting.R;
import com.dornezo.refuseclas.views.privacy.AnswerDialog;
import com.dornezo.refuseclas.views.privacy.BaseDialog;

import java.util.HashMap;
import java.util.List;

public final class QaFragment extends Fragment implements View.OnClickListener {

    /**
     * Raw map from view id to found View, created lazily by findViewCacheById and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Item now on screen; null until showNextQuestion has shown one.
     */
    private WasteItem currentQuestion;
    private List<WasteItem> questions;
    /**
     * Count of questions shown so far, which is also the index of the next one; held at
     * questions.size() once the list is used up.
     */
    private int questionIndex;
    public static final Factory FACTORY = new Factory();
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null only from here on, and the view lookups in initViews depend on
        // that.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            final String param1 = arguments.getString("param1");
            final String param2 = arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_q_a, container, false);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views of the old hierarchy must not be reused after the fragment inflates a new view.
        clearViewCache();
    }
    @Override
    public void onClick( View v) {
        if (v != null) {
            int choice;
            // These codes, in the same 1 to 4 range as SearchBean categories, are compared with
            // WasteItem.getType() in checkAnswer.
            switch (v.getId()) {
                case R.id.ll_dry:
                    choice = 4;
                    break;
                case R.id.ll_harmful:
                    choice = 2;
                    break;
                case R.id.ll_recyclable:
                    choice = 1;
                    break;
                case R.id.ll_wet:
                    choice = 3;
                    break;
                case R.id.iv_next:
                    // The next button skips ahead without an answer, leaving the current item's
                    // completed flag unchanged.
                    showNextQuestion();
                    return;
                default:
                    return;
            }
            // Only the four answer buttons reach here.
            checkAnswer(choice);
        }
    }
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
    // Looks views up once and keeps them until the view is destroyed.
    public View findViewCacheById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        // Without an inflated view nothing is cached, so the view can still be found later.
        View root = getView();
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    public final void checkAnswer(int answer) {
        LinearLayout llErrorHint = (LinearLayout) findViewCacheById(ViewIds.ll_answer_error);
        // An answer is accepted only while both hints are hidden; otherwise the
        // toast below is shown.
        if (llErrorHint.getVisibility() != View.VISIBLE) {
            TextView tvRightHint = (TextView) findViewCacheById(ViewIds.tv_answer_right);
            if (tvRightHint.getVisibility() != View.VISIBLE) {
                // The question is marked true only when the chosen code equals its type.
                this.currentQuestion.setCompleted(answer == this.currentQuestion.getType());
                // Its DismissListener calls showNextQuestion, which moves to the next item and
                // hides both hints again.
                final AnswerDialog answerDialog = new AnswerDialog(getActivity(), this.currentQuestion, new BaseDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                        showNextQuestion();
                    }
                });
                answerDialog.show();
                // Returning skips the toast, which is meant only for rejected answers.
                return;
            }
        }
        // Reached when either hint is visible, e.g. after the last question, once showNextQuestion
        // has shown the right-answer hint.
        Toast.makeText(getActivity(), "\u8be5\u9898\u5df2\u7b54\u8fc7\uff0c\u8bf7\u70b9\u51fb\u4e0b\u65b9\u6309\u94ae\uff0c\u8fdb\u5165\u4e0b\u4e00\u9898", Toast.LENGTH_SHORT).show();
    }
    public final void initViews() {

        // The list must be loaded before showNextQuestion reads its size.
        questions = WasteItem.factory.buildCatalog();
        ((LinearLayout) findViewCacheById(ViewIds.ll_recyclable)).setOnClickListener(this);
        ((LinearLayout) findViewCacheById(ViewIds.ll_harmful)).setOnClickListener(this);
        ((LinearLayout) findViewCacheById(ViewIds.ll_wet)).setOnClickListener(this);
        ((LinearLayout) findViewCacheById(ViewIds.ll_dry)).setOnClickListener(this);
        ((ImageView) findViewCacheById(ViewIds.iv_next)).setOnClickListener(this);
        // Shows the item at index 0 as question 1 and leaves questionIndex at 1.
        showNextQuestion();
    }
    public final void showNextQuestion() {
        // Reached once every question has been shown. The index stays at the list's size, so each
        // later press comes back here. With an empty list currentQuestion stays null.
        if (this.questionIndex > this.questions.size() - 1) {
            // With ten items the test reads 10 > 9 after the tenth is shown; with an empty list, 0
            // > -1 holds at once.
            this.questionIndex = this.questions.size();
            TextView tvRightHint = (TextView) findViewCacheById(ViewIds.tv_answer_right);
            // This visible hint is what makes checkAnswer reject any further answer.
            tvRightHint.setVisibility(View.VISIBLE);
            tvRightHint.setText("\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u9898\uff0c\u9898\u5e93\u66f4\u65b0\u4e2d\uff0c\u656c\u8bf7\u671f\u5f85");
            return;
        }
        this.currentQuestion = this.questions.get(this.questionIndex);
        // Incremented before display, so numbering starts at 1: index 0 is shown as question 1,
        // with progress 1/10 for ten items.
        this.questionIndex++;
        TextView tvQuestionNo = (TextView) findViewCacheById(ViewIds.tv_question_no);
        tvQuestionNo.setText("\u7b2c" + this.questionIndex + "\u9898");
        TextView tvAnswerProgress = (TextView) findViewCacheById(ViewIds.tv_progress);
        tvAnswerProgress.setText(this.questionIndex + "/" + this.questions.size());
        TextView tvQuestion = (TextView) findViewCacheById(ViewIds.tv_question);
        tvQuestion.setText(this.currentQuestion.getTitle());
        TextView tvRightHint = (TextView) findViewCacheById(ViewIds.tv_answer_right);
        // With both hints hidden, checkAnswer accepts one answer for this question.
        tvRightHint.setVisibility(View.GONE);
        LinearLayout llErrorHint = (LinearLayout) findViewCacheById(ViewIds.ll_answer_error);
        llErrorHint.setVisibility(View.GONE);
    }
    public static final class Factory {
        private Factory() {
        }
        public final QaFragment newInstance(String param1, String param2) {
            final QaFragment fragment = new QaFragment();
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
