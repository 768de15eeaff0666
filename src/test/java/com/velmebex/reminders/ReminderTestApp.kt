package com.velmebex.reminders

import app.di.InjectedApplication
import app.migrations.AppDatabase
import billing.BillingManager

/** The app's Hilt application with what reminders use of WorldClockApp's start: the database and billing. */
class ReminderTestApp : InjectedApplication() {
    override fun onCreate() {
        super.onCreate()
        AppDatabase(this)
        BillingManager.initialize(this)
    }
}
