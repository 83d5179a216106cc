/*
 * Plain data holder for one alarm: a message, a trigger time, a long date value and two string
 * ids, each with a getter and setter and no validation. Fields are package-private, so classes in
 * this package can also read or set them directly.
 */
package com.ralvilia.manifest.anything.dailyAlarm;

public class AlarmModel {
    String alarmMsg;
    long alarmTime;
    long dwDate;
    String dwId;

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    String calenderId;
    public String getCalenderId() {
        return calenderId;
    }
    public void setCalenderId(String calenderId) {
        this.calenderId = calenderId;
    }
    public long getDwDate() {
        return dwDate;
    }
    public void setDwDate(long dwDate) {
        this.dwDate = dwDate;
    }

    public long getAlarmTime() {
        return alarmTime;
    }
    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }
    public String getAlarmMsg() {
        return alarmMsg;
    }
    public void setAlarmMsg(String alarmMsg) {
        this.alarmMsg = alarmMsg;
    }
}
