package util;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateAndTime {

	
	/**
	 * formatta data e ora per usare come timestamp
	 * @param cal:data da formattare
	 * @return String timestamp formattato
	 */
	public static String calendar2stringTimestamp(GregorianCalendar cal){		
		// The "00" pattern pads single digits, so every field after the year has exactly two
		// characters.
		NumberFormat formatter = new DecimalFormat("00");   
		
		// prepara le parti di data e ora
		int hour24 = cal.get(Calendar.HOUR_OF_DAY);
		int min = cal.get(Calendar.MINUTE);
		int sec = cal.get(Calendar.SECOND);
		
		int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
		// Calendar counts months from 0, so November (10) is written as 11.
		int month = cal.get(Calendar.MONTH)+1;  //mese, valori 0..11
		// The year is not padded; only four-digit years produce the 14-character yyyymmddHHMMss
		// form that the parser expects.
		int year = cal.get(Calendar.YEAR);
		
		//compatta
		return ""+year + formatter.format(month) + formatter.format(dayOfMonth)+  
								formatter.format(hour24)+ formatter.format(min) +formatter.format(sec);
	}
	
	/**
	 * converte il timestamp in un oggetto Calendar
	 * @param sdata timestamp nel formato yyyymmddHHMMss
	 * @return Calendar corrispondente al timestamp
	 */
	public static Calendar stringTimestamp2calendar(String sdata){
		//decompatta
		//es.:20091126154040  = yyyymmddHHMMss
		String s_year = sdata.substring(0, 4);
		// Fixed offsets: "20091126154040" splits into 2009, 11, 26, 15, 40, 40. Input shorter than
		// 14 characters throws StringIndexOutOfBoundsException, and non-digits throw
		// NumberFormatException.
		String s_month = sdata.substring(4, 6);
		String s_day = sdata.substring(6, 8);
		String s_hour = sdata.substring(8, 10);
		String s_min = sdata.substring(10, 12);
		String s_sec = sdata.substring(12, 14);
		
		int year = Integer.parseInt(s_year);
		// Undo the +1 applied when formatting, back to the 0..11 range.
		int month = Integer.parseInt(s_month) -1; //mese, valori 0..11
		int day = Integer.parseInt(s_day);
		int hour = Integer.parseInt(s_hour);
		int min = Integer.parseInt(s_min);
		int sec = Integer.parseInt(s_sec);
		
		return new GregorianCalendar(year, month, day, hour, min, sec); 
		
	}
	
	/**
	 * estrae la data-ora corrente formattata per usare come timestamp
	 * @return String timestamp formatted date-time
	 */
	public static String getCurrentStringTimestamp() {
		// Uses the default time zone and locale, so the timestamp is local time.
		GregorianCalendar cal = new GregorianCalendar();
		return calendar2stringTimestamp(cal);
	}
}
