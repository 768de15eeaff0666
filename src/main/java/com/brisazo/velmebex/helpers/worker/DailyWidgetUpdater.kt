/*
 * A WorkManager coroutine worker refreshes widgets through CountryUtils, reporting success when
 * the refresh returns and a retry when it throws any Exception.
 */
package com.brisazo.velmebex.helpers.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import billing.CountryUtils

class DailyWidgetUpdater(context: Context, workParams: WorkerParameters) : CoroutineWorker(context, workParams) {
    /**
     * Keeps the constructor's context so doWork can pass it to refreshWidgets.
     */
    private val appContext = context
    override suspend fun doWork(): Result {
        return try {
            CountryUtils.refreshWidgets(appContext)
            Result.success()
        } catch (e: Exception) {
            // Let WorkManager try the update again later
            Result.retry()
        }
    }
}
