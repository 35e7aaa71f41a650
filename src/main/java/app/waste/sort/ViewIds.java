/*
 * Gathers layout view ids under plain constant names. Each field is read from R.id once, when the
 * class loads, so a renamed or removed layout id fails the build here.
 */
package app.waste.sort;

import com.wastesorting.R;

/**
 * The view ids that the fragments look up, each equal to its R.id, so that onClick can compare
 * v.getId() with R.id.
 */
public final class ViewIds {
    /**
     * The search box and its button on the first page; the typed text becomes the query of the
     * results screen.
     */
    public static final int et_name = R.id.et_name;
    public static final int iv_bottom = R.id.iv_bottom;
    public static final int iv_next = R.id.iv_next;
    public static final int iv_search = R.id.iv_search;
    public static final int iv_type = R.id.iv_type;
    /**
     * Quiz page: the four ll_ category rows are the answer choices, iv_next skips ahead, and the
     * tv_question, tv_progress and tv_answer_right views show the current question.
     */
    public static final int ll_answer_error = R.id.ll_answer_error;
    public static final int ll_bottom = R.id.ll_bottom;
    public static final int ll_dry = R.id.ll_dry;
    public static final int ll_harmful = R.id.ll_harmful;
    public static final int ll_recyclable = R.id.ll_recyclable;
    public static final int ll_wet = R.id.ll_wet;
    /**
     * City picker on the first page.
     */
    public static final int mSpinner = R.id.mSpinner;
    /**
     * Category guide: checking a button in rg_type fills tv_content1 to tv_content5 and reveals
     * ll_bottom.
     */
    public static final int rg_type = R.id.rg_type;
    /**
     * Rows of the mine page, each opening its own screen or settings page, or showing a toast.
     */
    public static final int rl_about_us = R.id.rl_about_us;
    public static final int rl_authority_management = R.id.rl_authority_management;
    public static final int rl_feedback = R.id.rl_feedback;
    public static final int rl_privacy_agreement = R.id.rl_privacy_agreement;
    public static final int rl_update = R.id.rl_update;
    public static final int rl_user_agreement = R.id.rl_user_agreement;
    public static final int tv_answer_right = R.id.tv_answer_right;
    /**
     * Preset search words; tapping one opens the results for that word.
     */
    public static final int tv_battery = R.id.tv_battery;
    public static final int tv_content1 = R.id.tv_content1;
    public static final int tv_content2 = R.id.tv_content2;
    public static final int tv_content3 = R.id.tv_content3;
    public static final int tv_content4 = R.id.tv_content4;
    public static final int tv_content5 = R.id.tv_content5;
    public static final int tv_hamburger = R.id.tv_hamburger;
    public static final int tv_lipstick = R.id.tv_lipstick;
    public static final int tv_milk_box = R.id.tv_milk_box;
    public static final int tv_mobile = R.id.tv_mobile;
    public static final int tv_plastic_bag = R.id.tv_plastic_bag;
    public static final int tv_progress = R.id.tv_progress;
    public static final int tv_question = R.id.tv_question;
    public static final int tv_question_no = R.id.tv_question_no;

    private ViewIds() {
    }
}
