/*
 * Builds a week-based date range for client statistics. calaculateDate finds the current
 * Sunday-to-Saturday week and a range running from the week that holds 2019-01-01 to the week that
 * holds the date DateUtil.dayOffsetString(1) gives. It then records how many whole weeks that
 * range spans and which one is current. The returned ClientDateBean is the reference for
 * getStartOfWeek, getEndOfWeek and its own position helpers, which all count days or weeks from
 * its start. ClientStatBean itself also holds one stats row: a date string, an on_schedule count
 * and a check flag.
 */
package com.prilerix.framework_common.bean.doctor.clinic;

import com.prilerix.framework_common.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class ClientStatBean {
    private String date;
    private int on_schedule;
    /**
     * Selection flag read through isCheck and set through setCheck; no calculation here uses it.
     */
    private boolean isCheck;

    public String getDate() {
        return date;
    }

    public int getOn_schedule() {
        return on_schedule;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOn_schedule(int on_schedule) {
        this.on_schedule = on_schedule;
    }

    public static ClientDateBean calaculateDate() {
        Calendar cal = Calendar.getInstance();
        Date currentDate = cal.getTime();  //java.util.Date
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7 in every locale. Going back
        // dayOfWeek − 1 days lands on Sunday and going forward 7 − dayOfWeek days lands on
        // Saturday, so on a Wednesday (4) that is 3 days back and 3 days forward.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        Date firstDayOfWeek = DateUtil.addDays(-(dayOfWeek - 1 - 0), currentDate);
        Date lastDayOfWeek = DateUtil.addDays(7 - dayOfWeek, currentDate);

        String currentStartDate = DateUtil.formatDate(firstDayOfWeek, "yyyy-MM-dd");
        String currentEndDate = DateUtil.formatDate(lastDayOfWeek, "yyyy-MM-dd");

        // The range's last day is the date DateUtil.dayOffsetString(1) gives, reparsed with
        // parseDefault and then pushed forward to the Saturday of its week.
        Date endOfContainer = DateUtil.parseDefault(DateUtil.dayOffsetString(1));
        // The same Calendar is reused, so setTime must run before DAY_OF_WEEK is read, or the
        // current day's value would be read again.
        cal.setTime(endOfContainer);
        int dayOfWeeksh = cal.get(Calendar.DAY_OF_WEEK);
        Date endOfContainerWeek = DateUtil.addDays(7 - dayOfWeeksh, endOfContainer);

        // The first day is fixed at 2019-01-01 and moved back to the Sunday of its week, so the
        // range is made only of full Sunday-to-Saturday weeks.
        Date startOfContainer = DateUtil.parseWithPattern("2019-01-01", "yyyy-MM-dd");
        cal.setTime(startOfContainer);
        dayOfWeeksh = cal.get(Calendar.DAY_OF_WEEK);
        Date startOfContainerWeek = DateUtil.addDays(-(dayOfWeeksh - 1), startOfContainer);

        //计算整个日期container容器的天数
        int dueDays = DateUtil.daysBetween(startOfContainerWeek, endOfContainerWeek);
        //计算当前日期到container最后一天的天数
        int lastDays = DateUtil.daysBetween(currentDate, endOfContainerWeek);

        //整个日期container包含星期的个数
        int totalWeek = (dueDays + 1) / 7;

        // If daysBetween gives the plain day difference, n full weeks span 7n − 1, so (dueDays +
        // 1) / 7 above yields n. position is the 0-based index of the current week: with totalWeek
        // 10 and 0 to 6 days left to the end, floor(lastDays / 7f) is 0 and position is 9; with 7
        // to 13 days left it is 8.
        int position = totalWeek - (int) Math.floor(lastDays / 7f) - 1;

        ClientDateBean clientDateBean = new ClientDateBean();
        clientDateBean.setStart(startOfContainerWeek);
        clientDateBean.setEnd(endOfContainerWeek);
        clientDateBean.setPosition(position);
        clientDateBean.setCurrentStartDate(currentStartDate);
        clientDateBean.setCurrentEndDate(currentEndDate);
        clientDateBean.setTotalWeek(totalWeek);
        // firstDate and lastDate keep the unaligned bounds, while start and end hold the
        // week-aligned ones.
        clientDateBean.setFirstDate(startOfContainer);
        clientDateBean.setLastDate(endOfContainer);
        return clientDateBean;
    }

    /**
     * Saturday of week number position, found as start plus position * 7 + 6 days; position 2
     * gives start + 20 days. Only start of the given bean is read.
     */
    public static String getEndOfWeek(ClientDateBean clientDateBean, int position) {
        return DateUtil.formatDate(DateUtil.addDays(6 + (position * 7), clientDateBean.start), "yyyy-MM-dd");
    }

    /**
     * Sunday of week number position, found as start plus position * 7 days; position 0 is start
     * itself.
     */
    public static String getStartOfWeek(ClientDateBean clientDateBean, int position) {
        return DateUtil.formatDate(DateUtil.addDays(0 + (position * 7), clientDateBean.start), "yyyy-MM-dd");
    }

    /**
     * Result of calaculateDate: week-aligned bounds, the current week's index and dates, and the
     * week count.
     */
    public static class ClientDateBean {

        private Date start;
        private Date end;
        private int position;
        private String currentStartDate;
        private String currentEndDate;
        private int totalWeek;
        private Date firstDate;
        private Date lastDate;

        /**
         * Turns a calendar date into a week index from start, the inverse of getStartOfWeek. month
         * is 0-based as in Calendar.MONTH, and the time of day stays that of now. Math.floor
         * rounds down, so a result of −3 days gives floor(−0.43) = −1.
         */
        public int getCalendarPosition(int year, int month, int dayOfMonth) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Date currentDate = cal.getTime();

            return (int) Math.floor(DateUtil.daysBetween(start, currentDate) / 7f);
        }

        public String getCurrentEndDate() {
            return currentEndDate;
        }

        public String getCurrentStartDate() {
            return currentStartDate;
        }

        /**
         * Here position is a day offset, not a week index: 8 gives the Monday of the second week.
         */
        public String getDateByPosition(int position) {
            return DateUtil.formatDate(DateUtil.addDays(position, start), "yyyy-MM-dd");
        }

        public Date getEnd() {
            return end;
        }

        public Date getFirstDate() {
            return firstDate;
        }

        public Date getLastDate() {
            return lastDate;
        }

        public int getPosition() {
            return position;
        }

        public Date getStart() {
            return start;
        }

        public int getTotalWeek() {
            return totalWeek;
        }

        public void setCurrentEndDate(String currentEndDate) {
            this.currentEndDate = currentEndDate;
        }

        public void setCurrentStartDate(String currentStartDate) {
            this.currentStartDate = currentStartDate;
        }

        public void setEnd(Date end) {
            this.end = end;
        }

        public void setFirstDate(Date firstDate) {
            this.firstDate = firstDate;
        }

        public void setLastDate(Date lastDate) {
            this.lastDate = lastDate;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setStart(Date start) {
            this.start = start;
        }

        public void setTotalWeek(int totalWeek) {
            this.totalWeek = totalWeek;
        }

        @Override
        public String toString() {
            // firstDate and lastDate are left out of this text.
            return "ClientDateBean{" +
                    "start=" + start +
                    ", end=" + end +
                    ", position=" + position +
                    ", currentStartDate='" + currentStartDate + '\'' +
                    ", currentEndDate='" + currentEndDate + '\'' +
                    ", totalWeek=" + totalWeek +
                    '}';
        }
    }

}
