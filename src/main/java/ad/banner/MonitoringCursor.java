/*
 * Adapts an Android Cursor of monitoring rows to RecordCursor. Callers advance with moveToNext,
 * call readRow for each row and close when done, which closes the underlying cursor. readRow turns
 * the current row into a MonitoringRecord, parsing the row's JSON into a MonitoringEvent with
 * AdResponseHandler's static parsers.
 */
package ad.banner;

import android.database.Cursor;
import android.text.TextUtils;

import org.json.JSONObject;

import ad.parser.AdResponseHandler;
import ad.storage.MonitoringRecord;
import app.screens.PercentFormatter;

public final class MonitoringCursor implements RecordCursor {
    public final Cursor cursor;
    public final AdResponseHandler serializer;

    public MonitoringCursor(Cursor cursor, AdResponseHandler serializer) {
        this.cursor = cursor;
        this.serializer = serializer;
    }

    @Override
    public final MonitoringRecord readRow() {
        // Column layout: 0 is the id, 1 the ad id, 2 a long that is read and discarded, and 3 the
        // JSON payload.
        long id = this.cursor.getLong(0);
        String adId = this.cursor.getString(1);
        this.cursor.getLong(2);
        String data = this.cursor.getString(3);
        // The event stays EMPTY when the payload is null or empty, or when parsing fails.
        MonitoringEvent adEvent = MonitoringEvent.EMPTY;
        this.serializer.getClass();
        boolean hasData = !TextUtils.isEmpty(data);
        if (hasData) {
            try {
                JSONObject jSONObject = new JSONObject(data);
                AdInfo adRequest = AdResponseHandler.parseAdRequest(jSONObject.getJSONObject("ad_context"));
                // banner_context is optional, and the banner is null without it; ad_context, stage
                // and stat_description are required and throw if missing.
                AdSlotKey banner = jSONObject.has("banner_context") ?
                        AdResponseHandler.parseBanner(adRequest,
                                jSONObject.getJSONObject("banner_context")) :
                        null;
                int stage = jSONObject.getInt("stage");
                String statDescription = jSONObject.getString("stat_description");
                adEvent = new MonitoringEvent(adRequest, banner, stage, statDescription);
            } catch (Throwable th2) {
                PercentFormatter.logException(null, new StringBuilder("MonitoringSerializer: deseriailize exception - "), th2);
            }
        }
        return new MonitoringRecord(id, adId, adEvent);
    }

    @Override
    public final void close() {
        this.cursor.close();
    }

    @Override
    public final boolean moveToNext() {
        return this.cursor.moveToNext();
    }
}
