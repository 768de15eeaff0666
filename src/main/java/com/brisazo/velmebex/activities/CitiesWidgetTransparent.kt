/*
 * Keeps the transparent variant of the cities home-screen widget in sync. The system calls
 * onUpdate with the widget ids, and each id goes through updateWidget. That method builds the
 * widget's RemoteViews and fills its list through CitiesWidgetService, using an intent that
 * carries the id, a size and IS_TRANSPARENT. It also sets a shared click template that opens
 * MainActivity and pushes the result to AppWidgetManager.
 */
package com.brisazo.velmebex.activities

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.brisazo.velmebex.R
import com.brisazo.velmebex.helpers.CitiesWidgetService

class CitiesWidgetTransparent : AppWidgetProvider() {

    private var widgetSize: Int = 2

    companion object {

        /**
         * Rebuilds the whole view tree for one widget id and replaces what is shown. It lives in
         * the companion, so callers outside the provider can refresh a widget and choose the size
         * themselves.
         */
        fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, widgetSize: Int) {
            val views = RemoteViews(context.packageName, R.layout.cities_widget_transparent)
            val intent = Intent(context, CitiesWidgetService::class.java)
            val startActivityIntent = Intent(context, MainActivity::class.java)
            startActivityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Using appWidgetId as the request code gives each widget its own PendingIntent.
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing one, and FLAG_MUTABLE lets
            // row fill-in intents add extras.
            val startActivityPendingIntent =
                    PendingIntent.getActivity(context, appWidgetId, startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            // List rows cannot hold their own PendingIntents, so each row's fill-in intent is
            // merged into this template when clicked.
            views.setPendingIntentTemplate(R.id.widget_listview, startActivityPendingIntent)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            intent.putExtra("widget_size", widgetSize)
            intent.putExtra("IS_TRANSPARENT", true)
            // Distinct data per widget so each one gets its own adapter intent
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(appWidgetId, R.id.widget_listview, intent)
            // Shown instead of the list whenever the adapter reports zero items.
            views.setEmptyView(R.id.widget_listview, R.id.no_items_widget)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // Each id is rebuilt on its own with the size 2 held by this instance, and an empty id
            // array does nothing.
            updateWidget(context, appWidgetManager, appWidgetId, widgetSize)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
