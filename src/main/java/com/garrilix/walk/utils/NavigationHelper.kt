/*
 * Callers reach the calendar only through navigate or updateReminder, which checks both calendar
 * permissions before addEvent or removeEvent touches the calendar provider. MmkvStore holds the
 * state shared across calls: KEY_REMIND answers isReminderEnabled and isSignComplete, and
 * KEY_EVENT_ID keeps the inserted event so a later removal can find it. Each call posts one
 * SignCalendarRemindEvent, whose second value is false on a missing activity, a missing permission
 * or a thrown exception. A missing permission opens the system dialog with the caller's request
 * code, but nothing here retries, so the caller must call again after the grant.
 */
package com.garrilix.walk.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garrilix.common.event.SignCalendarRemindEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvStore
import java.util.Calendar
import java.util.TimeZone

/**
 * The daily sign-in reminder in the system calendar: adds or removes a daily 9:00 event (asking for the
 * calendar permission first) and posts SignCalendarRemindEvent with the outcome.
 */
class NavigationHelper {

    companion object {
        /**
         * Written with the add flag only after a successful add or remove, so it reads true from
         * the first successful add until a successful removal.
         */
        private const val KEY_REMIND = "KEY_SIGN_CALENDAR_REMIND"
        /**
         * Row id of the inserted calendar event; -1 stands for none, which removeEvent writes
         * after each removal.
         */
        private const val KEY_EVENT_ID = "KEY_SIGN_CALENDAR_EVENT_ID"

        /** True while the daily sign-in reminder is in the calendar. */
        @JvmStatic
        fun isReminderEnabled(context: Context?): Boolean = MmkvStore.getBoolean(KEY_REMIND, false)

        /** The sign-in reminder step is done once the reminder is in the calendar. */
        @JvmStatic
        fun isSignComplete(activity: Activity?): Boolean = isReminderEnabled(activity)

        /** True when the app may write the calendar. */
        @JvmStatic
        fun checkAuth(activity: Activity): Boolean =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Passes the activity as the context, so the cast in updateReminder always finds an activity.
     */
    fun navigate(requestCode: Int, activity: Activity, fragment: Fragment?, add: Boolean) {
        updateReminder(requestCode, activity, fragment, add)
    }

    fun updateReminder(requestCode: Int, context: Context, fragment: Fragment?, add: Boolean) {
        // A non-activity context, such as the application, falls back to the fragment's activity;
        // with neither, no permission dialog can be shown and the call only reports failure.
        val activity = context as? Activity ?: fragment?.activity
        if (activity == null || !checkAuth(activity)) {
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), requestCode)
            }
            EventBus.getDefault().post(SignCalendarRemindEvent(add, false))
            return
        }
        // Provider errors, such as a SecurityException if a permission is withdrawn, become a
        // plain false for the caller.
        val ok = try {
            if (add) addEvent(context) else removeEvent(context)
        } catch (e: Exception) {
            false
        }
        if (ok) MmkvStore.putBoolean(KEY_REMIND, add)
        EventBus.getDefault().post(SignCalendarRemindEvent(add, ok))
    }

    private fun addEvent(context: Context): Boolean {
        // Takes the first calendar row the provider returns, with no account or visibility filter;
        // with no calendar it returns false before anything is written.
        val calendarId = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID), null, null, null)?.use { if (it.moveToFirst()) it.getLong(0) else null }
            ?: return false
        // Today at 09:00:00 local time, even when that has passed: called at 15:30, the daily
        // series still begins with this morning's occurrence.
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        }.timeInMillis
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, "签到领红包")
            put(CalendarContract.Events.DTSTART, start)
            // A repeating event takes a duration (here ten minutes) together with RRULE instead of
            // an end time.
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.RRULE, "FREQ=DAILY")
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
        }
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        // The new event's id is the last segment of the returned row URI, for example 42 when it
        // ends in /events/42.
        val eventId = uri.lastPathSegment?.toLongOrNull() ?: return false
        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            // Zero minutes, so the alert fires at the 9:00 start itself.
            put(CalendarContract.Reminders.MINUTES, 0)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        })
        MmkvStore.putLong(KEY_EVENT_ID, eventId)
        return true
    }

    private fun removeEvent(context: Context): Boolean {
        val eventId = MmkvStore.getLong(KEY_EVENT_ID, -1L)
        // With no stored id nothing is deleted, yet the call still counts as success, so turning
        // off a reminder that was never added succeeds.
        if (eventId >= 0) {
            context.contentResolver.delete(CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events._ID}=?", arrayOf("$eventId"))
        }
        MmkvStore.putLong(KEY_EVENT_ID, -1L)
        return true
    }
}
