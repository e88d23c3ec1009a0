// Stand-in for the billing service (no store is reachable here). It answers unpaid; only a test's
// own call to answerForTest makes it answer paid or pending.
package standin

import android.app.Activity
import androidx.annotation.VisibleForTesting

object BillingStandIn {

    enum class Answer { UNPAID, PAID, PENDING }

    private var answer = Answer.UNPAID

    @VisibleForTesting
    fun answerForTest(answer: Answer) {
        this.answer = answer
    }

    /**
     * Asks for the ad-free purchase and reports the answer.
     */
    fun purchase(activity: Activity, onResult: (Answer) -> Unit) = onResult(answer)
}
