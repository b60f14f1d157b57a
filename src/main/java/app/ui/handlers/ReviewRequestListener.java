/*
 * Joins the two asynchronous steps of the in-app review. A completed request launches the flow
 * with the request's result and hands the flow's completion to InAppReviewListener; otherwise it
 * only logs.
 */
package app.ui.handlers;

import android.util.Log;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;

/**
 * Completion listener of the in-app review request. When the request succeeded it launches
 * the review flow on the activity, and the flow's completion goes to an InAppReviewListener.
 */
public final class ReviewRequestListener implements N2.d_2 {
    public final MainActivity mainActivity;
    public final e.c_2 reviewClient;

    public ReviewRequestListener(MainActivity mainActivity, e.c_2 reviewClient) {
        this.mainActivity = mainActivity;
        this.reviewClient = reviewClient;
    }

    @Override
    public final void o(N2.p_2 task) {
        if (task.f()) {
            N2.p_2 flow = reviewClient.a(mainActivity, task.g());
            // A new InAppReviewListener receives the flow's completion, so the activity hears when
            // the flow ends.
            flow.a(new InAppReviewListener(mainActivity));
        } else {
            // Nothing is marked, so the review is asked for again on a later start.
            Log.d("MainActivity", "Review request failed: " + task.h());
        }
    }
}
