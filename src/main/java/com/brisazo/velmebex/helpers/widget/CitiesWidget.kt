/*
 * Keeps the cities home-screen widget in sync. The system calls onUpdate with the widget ids, and
 * each id goes through updateWidget. That method inflates cities_widget, fills its list through
 * CitiesWidgetService using an intent that carries the id and size, and sets a click template that
 * opens MainActivity. It then pushes the views to AppWidgetManager.
 */
package com.brisazo.velmebex.helpers.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.brisazo.velmebex.R
import com.brisazo.velmebex.activities.MainActivity
import com.brisazo.velmebex.helpers.CitiesWidgetService

class CitiesWidget : AppWidgetProvider() {

    private var widgetSize: Int = 2

    companion object {

        /**
         * Replaces the whole displayed view tree for one id. Because it is in the companion, code
         * outside the provider can refresh a widget and pick the size.
         */
        fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, widgetSize: Int) {
            val views = RemoteViews(context.packageName, R.layout.cities_widget)
            val intent = Intent(context, CitiesWidgetService::class.java)
            val startActivityIntent = Intent(context, MainActivity::class.java)
            startActivityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // The request code appWidgetId keeps one PendingIntent per widget, FLAG_UPDATE_CURRENT
            // refreshes its extras, and FLAG_MUTABLE allows row fill-in extras to merge.
            val startActivityPendingIntent =
                    PendingIntent.getActivity(context, appWidgetId, startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            views.setPendingIntentTemplate(R.id.widget_listview, startActivityPendingIntent)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            intent.putExtra("widget_size", widgetSize)
            // Distinct data per widget so each one gets its own adapter intent
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(appWidgetId, R.id.widget_listview, intent)
            // Displayed in place of the list while the adapter has zero items.
            views.setEmptyView(R.id.widget_listview, R.id.no_items_widget)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // Each id is refreshed independently with this instance's size of 2, and an empty
            // array leaves every widget untouched.
            updateWidget(context, appWidgetManager, appWidgetId, widgetSize)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
