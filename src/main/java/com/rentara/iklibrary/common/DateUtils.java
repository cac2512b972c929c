/*
 * Date and time helpers built on shared SimpleDateFormat constants, each fixed to one pattern with
 * the default locale and time zone, plus Calendar arithmetic, age calculation and month or week
 * boundaries. Each formatting method picks the constant that matches its pattern. formatDate(Date,
 * String) and parseWithPattern clone dateTimeFormat before applying a caller's pattern, so the
 * shared instance keeps its own pattern. Parsers differ on failure: some throw ParseException,
 * others return null, -1 or 0. getCalendar supplies the Monday-first Calendar used by the week,
 * month and current-day helpers.
 */
package com.rentara.iklibrary.common;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

	private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat(
			"HH:mm:ss");
	private static final SimpleDateFormat hourMinuteFormat = new SimpleDateFormat(
			"HH:mm");
	private static final SimpleDateFormat monthDayFormat = new SimpleDateFormat(
			"MM-dd");
	private static final SimpleDateFormat minuteSecondFormat = new SimpleDateFormat(
			"mm:ss");
	private static final SimpleDateFormat slashDateTimeFormat = new SimpleDateFormat(
			"dd/MM/yyyy HH:mm:ss");
	private static final SimpleDateFormat compactDateTimeFormat = new SimpleDateFormat(
			"yyyyMMddHHmmss");
	private static final SimpleDateFormat shortCompactFormat = new SimpleDateFormat(
			"yyMMddHHmmss");
	private static final SimpleDateFormat dateMinuteFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");

	/**
	 * 时分秒格式
	 */
	public static String hmsPattern = "%02d:%02d:%02d";

	/**
	 * 获取当前系统时间，生成一个特定格式的字符串 yyyy-MM-dd HH:mm:ss
	 * 
	 * @return
	 */
	public static String formatNow() {
		return dateTimeFormat.format(now());
	}
	/**
	 * 秒转换为格式化时分秒-HH:mm:ss
	 */
	public static String formatSeconds(int seconds){
		// Zero or negative input is clamped to 0, giving 00:00:00.
		if(seconds <= 0){
			seconds = 0;
		}
		// Example: 3725 seconds gives hours 1, min 62 - 60 = 2 and sec 5, printed as 01:02:05;
		// hours are not capped, so 360000 seconds prints 100:00:00.
		int hours = seconds / 3600;
		int min = (seconds / 60) - (hours * 60);
		int sec = seconds % 60;
		// Uses the public, reassignable hmsPattern, so changing that field changes every later
		// result.
		return String.format(hmsPattern, hours,min,sec);

	}
	
	/**
	 * 格式化时间 dd/MM/yyyy HH:mm:ss
	 * 
	 * @param unixSeconds
	 * @return
	 */
	public static String formatUnixSeconds(String unixSeconds) {
		// The input is whole seconds since the epoch; multiplying by 1000 gives millis, e.g. "90"
		// becomes 90000. Non-numeric text throws NumberFormatException from parseLong.
		Long millis = Long.parseLong(unixSeconds) * 1000;
		// A fresh formatter is built with the same pattern as slashDateTimeFormat.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		return sdf.format(new Date(millis));
	}

	public static String formatDateTime(long millis) {
		return dateTimeFormat.format(new Date(millis));
	}

	/**
	 * 格式化时间 yyyy-MM-dd HH:mm:ss
	 * 
	 * @param date
	 * @return
	 */
	public static String formatDateTime(Date date) {
		return dateTimeFormat.format(date);
	}

	/**
	 * 根据指定的格式进行格式化
	 * 
	 * @param date
	 * @param pattern
	 * @return
	 */
	public static String formatDate(Date date, String pattern) {
		// The clone keeps applyPattern from changing the shared dateTimeFormat that the other
		// methods rely on.
		SimpleDateFormat sdf = (SimpleDateFormat) dateTimeFormat.clone();
		sdf.applyPattern(pattern);
		return sdf.format(date);
	}

	/**
	 * 用指定的格式进行反格式化
	 * 
	 * @param source
	 * @param pattern
	 * @return
	 * @throws ParseException 
	 */
	public static Date parseWithPattern(String source, String pattern) throws ParseException {
		SimpleDateFormat sdf = (SimpleDateFormat) dateTimeFormat.clone();
		sdf.applyPattern(pattern);
		return sdf.parse(source);
	}
	
	/**
	 * 增加天数
	 * 
	 * @param date
	 * @param days
	 * @return
	 */
	public static Date addDays(Date date, int days) {
		Date dt = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Adding to DAY_OF_MONTH carries across month and year ends; a negative count moves
		// backwards.
		cal.add(Calendar.DAY_OF_MONTH, days);
		dt = cal.getTime();
		return dt;

	}

	/**
	 * 判断日期是否为空
	 * 
	 * @param date
	 * @return
	 */
	public static boolean isEmpty(String date) {
		// A whitespace-only string does not count as empty.
		return date == null || "".equals(date);
	}

	/**
	 * 比较时间先后
	 * 
	 * @param dateTime
	 * @param dateTime2
	 * @return
	 */
	public static boolean isBefore(Date dateTime, Date dateTime2) {
		return dateTime.before(dateTime2);
	}

	/**
	 * 比较上午下午时间点
	 * 
	 * @param date
	 * @param minTime
	 * @param maxTime
	 * @return
	 */
	public static boolean isBetween(Date date, Date minTime, Date maxTime) {
		// Both bounds are exclusive: a date equal to minTime or maxTime returns false.
		return date.before(maxTime) && date.after(minTime);
	}

	/**
	 * 格式化日期
	 * 
	 * @return
	 */
	public static String formatToday() {
		return dateFormat.format(now());
	}

	/**
	 * 计算年份 yyyy-MM-dd 日期格式
	 * 
	 * @param year
	 * @return
	 */
	public static String getYearStart(int year) {
		// Returns January 1 of the year that lies year years before the current one, as text; an
		// argument of 0 gives the current year's start.
		Calendar calendar = Calendar.getInstance();
		int y = calendar.get(Calendar.YEAR);
		return String.format("%s-01-01", y - year);
	}

	/**
	 * 格式化日期 yyyy-MM-dd HH:mm
	 * 
	 * @param millis
	 * @return
	 */
	public static String formatDateMinute(long millis) {
		return dateMinuteFormat.format(new Date(millis));
	}

	/**
	 * 补全时间为 yyyy-MM-dd HH:mm:ss
	 * 
	 * @param time
	 * @return
	 */
	public static synchronized String normalizeDateTime(String time) {
		// Pads by length only: 16 characters (yyyy-MM-dd HH:mm) gets ":00", 13 characters
		// (yyyy-MM-dd HH) gets ":00:00", and any other length comes back unchanged. A null
		// argument throws from length().
		int datelen = time.length();
		if (16 == datelen) {
			StringBuffer sb = new StringBuffer();
			sb.append(time);
			sb.append(":00");
			time = sb.toString();
		} else if (13 == datelen) {
			StringBuffer sb = new StringBuffer();
			sb.append(time);
			sb.append(":00:00");
			time = sb.toString();
		}
		return time;
	}

	/**
	 * 格式化时间
	 * 
	 * @param date
	 * @return
	 */
	public static String formatCompact(Date date) {
		return compactDateTimeFormat.format(date);
	}

	/**
	 * 增加月份
	 * 
	 * @param date
	 * @param months
	 * @return
	 */
	public static Date addMonths(Date date, int months) {
		Date dt = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar.add on MONTH clamps the day when the target month is shorter, e.g. day 31 plus
		// one month lands on that month's last day.
		cal.add(Calendar.MONTH, months);
		dt = cal.getTime();
		return dt;

	}

	public static boolean isAfter(Date dateTime, Date dateTime2) {
		return dateTime.after(dateTime2);
	}

	/**
	 * 转换毫秒级
	 * 
	 * @param datetime
	 * @return
	 */
	public static synchronized long parseToMillis(String datetime) {
		// An all-digit string is taken as a millisecond value; one too long for a long fails
		// parseLong and yields 0.
		String regex = "[0-9]+";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(datetime);
		if (matcher.matches()) {
			long date = 0;
			try {
				date = Long.parseLong(datetime);
			} catch (NumberFormatException e) {
			}
			return date;
		} else {
			long date = 0;
			try {
				// Any other text gets the same padding as normalizeDateTime and is parsed as
				// yyyy-MM-dd HH:mm:ss; unparseable text yields 0, so 0 is returned for failure as
				// well as for the epoch itself.
				int datelen = datetime.length();
				if (16 == datelen) {
					StringBuffer sb = new StringBuffer();
					sb.append(datetime);
					sb.append(":00");
					datetime = sb.toString();
				} else if (13 == datelen) {
					StringBuffer sb = new StringBuffer();
					sb.append(datetime);
					sb.append(":00:00");
					datetime = sb.toString();
				}
				date = dateTimeFormat.parse(datetime).getTime();
			} catch (java.text.ParseException e) {
			}
			return date;
		}
	}

	/**
	 * 格式化当前时间 HH:mm:ss
	 * 
	 * @return
	 */
	public static String formatTime() {
		return timeFormat.format(now());
	}

	/**
	 * 格式日期
	 * 
	 * @param millis
	 * @return
	 */
	public static String formatDate(long millis) {
		return dateFormat.format(new Date(millis));
	}

	/**
	 * 格式化日期及时间
	 * 
	 * @param date
	 * @return
	 */
	public static String formatShortCompact(Date date) {
		return shortCompactFormat.format(date);
	}

	private static Date getDateOfWeekDay(int calendarDayOfWeek) {
		// Moves the current date to the given Calendar weekday within the week of the Monday-first
		// calendar, keeping the current time of day.
		Calendar calendar = getCalendar();
		calendar.set(Calendar.DAY_OF_WEEK, calendarDayOfWeek);
		return calendar.getTime();
	}

	/**
	 * 增加分钟数
	 * 
	 * @param date
	 * @param minutes
	 * @return
	 */
	public static Date addMinutes(Date date, int minutes) {
		Date dt = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.MINUTE, minutes);
		dt = cal.getTime();
		return dt;

	}

	/**
	 * 比较日期是否相等
	 * 
	 * @param dateOne
	 * @param dateTwo
	 * @return
	 */
	public static boolean isEqual(Date dateOne, Date dateTwo) {
		// compareTo is exact to the millisecond, so two dates one millisecond apart are unequal.
		return dateOne.compareTo(dateTwo) == 0;
	}

	/**
	 * 格式化时间，小时分钟
	 * 
	 * @param millis
	 * @return
	 */
	public static String formatHourMinute(long millis) {
		return hourMinuteFormat.format(new Date(millis));
	}

	/**
	 * 获取当前时间
	 * 
	 * @return
	 */
	public static Date now() {
		return new Date();
	}

	/**
	 * 解析时间 yyyy-MM-dd HH:mm:ss
	 * 
	 * @param datetime
	 * @return
	 */
	public static Date parseDateTime(String datetime) {
		try {
			// Any exception, including the one from a null argument, is printed and turned into
			// null.
			return dateTimeFormat.parse(datetime);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 格式化时间 年月日
	 * 
	 * @param date
	 * @return
	 */
	public static String formatDate(Date date) {
		return dateFormat.format(date);
	}

	public static Calendar getCalendar() {
		// Locale.CHINESE with an explicit Monday first day makes week-based fields treat Monday as
		// the start of the week.
		Calendar calendar = GregorianCalendar.getInstance(Locale.CHINESE);
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		return calendar;
	}

	/**
	 * 解析日期 yyyy-MM-dd
	 * 
	 * @param dateString
	 * @return
	 */
	public static Date parseDate(String dateString) throws ParseException {
		// Unlike parseDateTime, a parse failure here is thrown to the caller.
		return dateFormat.parse(dateString);
	}

	public static String formatMonthDay(long millis) {
		return monthDayFormat.format(new Date(millis));
	}

	/**
	 * 格式化日期 11:22:33 时：分：秒格式
	 * 
	 * @param date
	 * @return
	 */
	public static String formatTime(Date date) {
		return timeFormat.format(date);
	}

	/**
	 * 获取当前系统时间毫秒数
	 * 
	 * @return
	 */
	public static long currentMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * 格式化时间 时：分 11:22
	 * 
	 * @param date
	 * @return
	 */
	public static String formatHourMinute(Date date) {
		return hourMinuteFormat.format(date);
	}

	/**
	 * 解析时间 dd/MM/yyyy HH:mm:ss
	 * 
	 * @param datetime
	 * @return
	 */
	public static Date parseSlashDateTime(String datetime) {
		try {
			return slashDateTimeFormat.parse(datetime);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 获取当前月份
	 * 
	 * @return
	 */
	public static int getCurrentMonth() {
		// Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
		return getCalendar().get(Calendar.MONTH) + 1;
	}

	/**
	 * 计算年龄
	 * 
	 * @param dateOfBirth
	 * @return
	 */
	public static int getAge(Date dateOfBirth) {
		Calendar calendar = Calendar.getInstance();
		// A birth date later than now gives age 0.
		if (calendar.getTime().before(dateOfBirth)) {
			return 0;
		}

		// birthYear, birthMonth and birthDay receive the current date's fields; year, month and
		// day below receive the birth date's.
		int birthYear = calendar.get(Calendar.YEAR);
		int birthMonth = calendar.get(Calendar.MONTH) + 1;
		int birthDay = calendar.get(Calendar.DAY_OF_MONTH);

		calendar.setTime(dateOfBirth);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		int age = birthYear - year;
		// The year difference drops by one when today's month and day fall before the birthday,
		// e.g. a birthday in month 6 on day 15 with today in month 6 on day 10 gives one less than
		// the raw difference.
		if (birthMonth < month || (birthMonth == month && birthDay < day)) {
			return age - 1;
		} else {
			return age;
		}
	}

	/**
	 * 解析时间 HH:mm:ss
	 * 
	 * @param timeString
	 * @return
	 */
	public static Date parseTime(String timeString) throws ParseException {
		return timeFormat.parse(timeString);
	}

	public static int getCurrentDayOfMonth() {
		return getCalendar().get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 计算年龄
	 * 
	 * @param dateOfBirth
	 * @return
	 */
	public static int getAge(String dateOfBirth) {
		try {
			// Null or empty text yields 0 without parsing; text that is not yyyy-MM-dd prints the
			// trace and also yields 0.
			if (TextUtils.isEmpty(dateOfBirth))
				return 0;
			return getAge(dateFormat.parse(dateOfBirth));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static int getCurrentDayOfYear() {
		return getCalendar().get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * 计算年龄
	 * 
	 * @param dateOfBirth
	 * @return
	 */
	public static String getAgeString(String dateOfBirth) {
		if (TextUtils.isEmpty(dateOfBirth))
			return "0";
		Date date = null;
		// Parses compact yyyyMMdd text; a failure leaves date null, which the check below turns
		// into "0".
		try {
			// the birth date of the person measured (ssinfo) is YYYYMMDD
			date = new SimpleDateFormat("yyyyMMdd").parse(dateOfBirth);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar calendar = Calendar.getInstance();
		if (date == null || calendar.getTime().before(date)) {
			return "0";
		}

		int birthYear = calendar.get(Calendar.YEAR);
		int birthMonth = calendar.get(Calendar.MONTH) + 1;
		int birthDay = calendar.get(Calendar.DAY_OF_MONTH);

		calendar.setTime(date);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		int age = birthYear - year;
		// Same birthday adjustment as getAge, returned as a decimal string.
		if (birthMonth < month || (birthMonth == month && birthDay < day)) {
			return (age - 1) + "";
		} else {
			return age + "";
		}
	}

	/**
	 * 解析时间 yyyy-MM-dd HH:mm:ss
	 * 
	 * @param datetime
	 * @return
	 */
	public static long parseDateTimeMillis(String datetime) {
		try {
			return dateTimeFormat.parse(datetime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// -1 is the value for a parse failure.
		return -1;
	}

	/**
	 * 获取月份结束
	 * 
	 * @return
	 */
	public static Date getMonthEnd() {
		Calendar calendar = getCalendar();
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// Month plus one, where the lenient calendar rolls December into January of the next year;
		// setting MILLISECOND to -1 then steps back one millisecond from that month's first
		// instant to 23:59:59.999 on the last day of the current month.
		calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
		calendar.set(Calendar.MILLISECOND, -1);
		return calendar.getTime();
	}

	/**
	 * 获取月份开始
	 * 
	 * @return
	 */
	public static Date getMonthStart() {
		// Gives the first day of the current month at 00:00:00.000.
		Calendar calendar = getCalendar();
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	/**
	 * 获取本周周五
	 * 
	 * @return
	 */
	public static Date getFriday() {
		return getDateOfWeekDay(Calendar.FRIDAY);
	}

	/**
	 * 获取本周周六
	 * 
	 * @return
	 */
	public static Date getSaturday() {
		return getDateOfWeekDay(Calendar.SATURDAY);
	}

	/**
	 * 获取本周周日
	 * 
	 * @return
	 */
	public static Date getSunday() {
		return getDateOfWeekDay(Calendar.SUNDAY);
	}

	/**
	 * 微秒级别
	 * 
	 * @return
	 */
	public static long currentMicros() {
		// Milliseconds scaled by 1000, so the last three digits are always 000 and the resolution
		// stays one millisecond.
		return System.currentTimeMillis() * 1000;
	}

	public static int getCurrentDayOfWeek() {
		// Returns Calendar's constants, with SUNDAY as 1 and SATURDAY as 7, whatever the first-day
		// setting.
		return getCalendar().get(Calendar.DAY_OF_WEEK);
	}
}
