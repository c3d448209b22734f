/*
 * Helpers for the chat layer. They cut JIDs and room names around '@' or '/', turn dates into UTC
 * timestamps and back, build pinyin strings and index letters for sorting names, and encode or
 * decode in-band merchant and audio markers inside message text. A few small Android helpers set a
 * check icon, build an SMS intent and copy text to the clipboard. Most JID helpers go through
 * cutString and cutByIndex; cutByIndex returns null when it cannot split, and cutString then falls
 * back to the whole input. The timestamp methods share one formatter fixed to UTC, so
 * getTimestamp(Date) and getTimestamp(String) undo each other down to whole seconds.
 */
package com.gardavik.im.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.widget.ImageView;

import com.gardavik.R;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 
 * IM工具类
 *
 */
public class IMUtils {
	/** IM的时间格式 */
	public static final String IM_DATE_FORMAT = "yyyyMMdd'T'HH:mm:ss";

	/**
	 * Shared by getTimestamp(Date) and getTimestamp(String). The pattern gives a four-digit year,
	 * month and day, a literal T, then hours, minutes and seconds, with no milliseconds or zone in
	 * the text.
	 */
	public final static SimpleDateFormat dateFormat = new SimpleDateFormat(IM_DATE_FORMAT);

	static {
		// Runs once when the class loads, so every format and parse through dateFormat uses UTC
		// whatever the device zone is.
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	/**
	 * 取一个字符串的前面部分（用于前后都需要@的字符串）
	 * 
	 * @param str
	 * @param ch
	 * @return
	 */
	public static String cutStringFront(String str, int ch) {
		// 64 is the char code of '@', so this keeps the part before the first '@'.
		return cutString(str, ch, true);
	}

	/**
	 * 根据传入的字符串和分割符，截取其中的字符串，截取不到时返回原字符串
	 * 
	 * @param str
	 * @param ch
	 * @param normal true取分割符之前的部分，false取分割符之后的部分
	 * @return
	 */
	public static String cutString(String str, int ch, boolean normal) {
		// A null from cutByIndex means no usable split, for example no separator or a separator as
		// the first character; the input is then returned unchanged, null included.
		String temp = cutByIndex(str, ch, normal);
		if (temp == null) {
			temp = str;
		}
		return temp;

	}

	/**
	 * 获得简短聊天室名称
	 * 
	 * @param strFullRoomID
	 * @return String
	 */
	public static String getSimpleRoomID(String strFullRoomID) {

		String roomID = cutStringFront(strFullRoomID, 64);
		DXLogUtil.e("-------roomID------" + roomID);
		return roomID;
	}

	/**
	 * 获得完整的聊天室名称
	 * 
	 * @param strFullRoomID
	 * @return String
	 */
	public static String getCleanRoomID(String strFullRoomID) {
		String roomID = cutStringFront(strFullRoomID, 47);
		DXLogUtil.e("-------roomID------" + roomID);
		return roomID;
	}

	/**
	 * 是否是群组成员JID
	 * 
	 * @param jid 运行结果经过此方法，对于包含mucDomain字串的结果，返回true，对于不包含的，返回false
	 * @param mucDomain
	 * @return
	 */
	public static boolean isMucJID(String jid, String mucDomain) {
		// A plain substring test, so the domain may match anywhere in the JID, not only after '@'.
		return (jid.indexOf(mucDomain) != -1);
	}

	/**
	 * 通过用户名返回key值
	 * 
	 * @param str
	 * @return
	 */
	public static String getKey(String str) {
		String key = cutStringFront(str, 64);
		if (DXLogUtil.DEBUG)
			DXLogUtil.e("-------key------" + key);
		return key;

	}

	/**
	 * 字符串中是否包含@
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isContainSuffix(String str) {
		boolean isOK = false;
		// The '@' must come after at least one character: "a@b" gives true, while "@b" and "ab"
		// give false.
		int start = str.indexOf('@');
		if (start > 0) isOK = true;
		return isOK;
	}

	/**
	 * 返回名称格式为user@domain的简称：user
	 * 
	 * @param strFullNick
	 * @return
	 */
	public static String getSimpleNick(String strFullNick) {
		// Same cut as getSimpleJID, but it does not log.
		String jid = cutStringFront(strFullNick, 64);
		return jid;
	}

	/**
	 * 返回名称格式为user@domain的简称：user
	 * 
	 * @param strFullJID
	 * @return
	 */
	public static String getSimpleJID(String strFullJID) {
		String jid = cutStringFront(strFullJID, 64);
		if (DXLogUtil.DEBUG)
			DXLogUtil.e("-------jid------" + jid);
		return jid;

	}

	/**
	 * 获得简短的JID
	 * 
	 * @param str
	 * @return
	 */
	public static String getJID(String str) {
		// Cuts at '/', so the resource part goes and the user@domain part stays; equalsJID
		// compares these results.
		String key = cutStringFront(str, 47);
		return key;

	}

	/**
	 * 字符串转换成日期
	 * 
	 * @param temp
	 * @return
	 */
	public static Date getDateFromTimestamp(String temp) {
		Date date = null;
		try {
			// This formatter reads the string as UTC, the same as getTimestamp(String).
			SimpleDateFormat UTC_FORMAT = new SimpleDateFormat(IM_DATE_FORMAT);
			// A new formatter is made on each call rather than sharing dateFormat; a string that
			// does not fit the pattern gives null after the stack trace is printed.
			UTC_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
			date = UTC_FORMAT.parse(temp);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 返回特定格式的时间
	 * 
	 * @return
	 */
	public static String getTimestamp() {
		String timestamp = "";
		try {
			Calendar calendar = Calendar.getInstance();
			// Formats the current instant as a UTC string in IM_DATE_FORMAT.
			timestamp = getTimestamp(calendar.getTime());

		} catch (Exception e) {
			e.printStackTrace();
			timestamp = "无效时间格式";
		}

		return timestamp;
	}

	/**
	 * 返回Date格式的时间
	 * 
	 * @return Date
	 */
	public static Date getTimestampDate() {
		Date timestamp = null;
		try {
			// Formats the current time and then parses it back, so the Date returned has its
			// milliseconds dropped. It is null if parsing fails.
			timestamp = getTimestamp(getTimestamp());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timestamp;
	}

	/**
	 * 将日期转换哥UTC格式的时间字符串
	 * 
	 * @param date
	 * @return
	 */
	public static String getTimestamp(Date date) {
		String s;
		try {
			// A failed format returns a fixed error text instead of throwing, so callers always
			// get a non-null string.
			s = dateFormat.format(date);
		} catch (Exception e) {
			s = "无效时间格式";
			e.printStackTrace();
		}

		return s;
	}

	/**
	 * UTC格式的时间字符串转成Date
	 * 
	 * @param timestamp
	 * @return
	 */
	public static Date getTimestamp(String timestamp) {
		Date d = null;
		try {
			// The inverse of getTimestamp(Date). Text that does not fit the pattern returns null.
			d = dateFormat.parse(timestamp);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return d;
	}

	/**
	 * 根据isChecked状态展示图片
	 * 
	 * @param img
	 * @param isChecked
	 */
	public static void ChangeStatus(ImageView img, boolean isChecked) {
		if (isChecked) {
			img.setImageResource(R.drawable.icon_checked);
		} else {
			img.setImageResource(R.drawable.icon_checked_no);
		}

	}

	/**
	 * 根据汉字设置拼音
	 * 
	 * @param inputString
	 * @return
	 */
	public static String getPingYin(String inputString) {
		// Lower case, no tone marks, and ü written as v.
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);

		// The input is trimmed first, so leading and trailing spaces never reach the output.
		char[] input = inputString.trim().toCharArray();
		String output = "";

		try {
			for (int i = 0; i < input.length; i++) {
				// Only characters in the range U+4E00 to U+9FA5 are converted; letters, digits and
				// other symbols are copied as they are.
				if (java.lang.Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
					String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
					// For a character with several readings only the first reading is used; with
					// no reading the character itself is kept.
					if (temp != null)
						output += temp[0];
					else
						output += java.lang.Character.toString(input[i]);
				} else
					output += java.lang.Character.toString(input[i]);
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			// If the format is rejected, whatever was built before the exception is returned.
			e.printStackTrace();
		}
		return output;
	}

	/**
	 * 取第一个字符：汉字转换为汉语拼音首字母，其他字符不变
	 * 
	 * @param chines 汉字
	 * @return 拼音首字母
	 */
	public static String converterToFirstSpell(String chines) {
		String pinyinName = "";
		char[] nameChar = chines.toCharArray();
		HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		int i = 0;
		// Runs at most once, so only the first character is examined. An empty input returns "".
		if (i < nameChar.length) {
			// Any character above 128 is treated as Chinese. ASCII characters are kept as they
			// are, with no case change, so "abc" gives "a".
			if (nameChar[i] > 128) {
				try {
					// Takes the upper-case first letter of the first pinyin reading.
					pinyinName += PinyinHelper.toHanyuPinyinStringArray(nameChar[0], defaultFormat)[0].charAt(0);
				}
				catch (Exception e) {
					e.printStackTrace();
					// A character with no pinyin reading makes the lookup array null, and the
					// resulting exception turns the result into "#".
					pinyinName = "#";
				}
			} else {
				pinyinName += nameChar[i];
			}
		}
		return pinyinName;
	}

	/**
	 * 判断字符串的首字母是字母就获得首字母，不然获得#
	 * 
	 * @param str
	 * @return
	 */
	public static String getAlpha(String str) {
		// Null, empty and all-blank input all give "#".
		String alpha = "#";
		if (str == null) {
			return alpha;
		}
		if (str.trim().length() == 0) {
			return alpha;
		}
		// Looks at the first character after trimming, so " bob" gives "B".
		char c = str.trim().substring(0, 1).charAt(0);
		// 正则表达式，判断首字母是否是英文字母
		Pattern pattern = Pattern.compile("^[A-Za-z]+$");
		// Only ASCII letters count: "1abc" or a Chinese first character gives "#".
		if (pattern.matcher(c + "").matches()) {
			alpha = (c + "").toUpperCase();
		}
		return alpha;
	}

	/**
	 * jid是否相等
	 * 
	 * @param jid1
	 * @param jid2
	 * @return
	 */
	public static boolean equalsJID(String jid1, String jid2) {
		// Empty or null on either side counts as not equal, even when both are null.
		if (jid1 != null && jid1.length() > 0 && jid2 != null && jid2.length() > 0) {
			// Compares the parts before '/', so "a@h/phone" and "a@h/pc" are equal.
			return getJID(jid1).equals(getJID(jid2));
		} else {
			return false;
		}
	}

	/**
	 * 商户transfer标记，消息的转换
	 * 
	 * @param merchantId
	 * @return
	 */
	public static String transferMerchant(String merchantId) {
		// Wraps the id as "#merchantid=<id>#"; getMerchantId and isMerchantId recognise this form.
		return "#merchantid=" + merchantId + "#";
	}

	/**
	 * 获取商户id号
	 * 
	 * @param msg
	 * @return
	 */
	public static String getMerchantId(String msg) {
		String starts = "#merchantid=";
		// The length check needs at least two characters after the 12-character prefix, so
		// "#merchantid=7" returns null.
		if (msg != null && msg.length() > starts.length() + 1 && msg.startsWith(starts)) {
			// Drops the prefix and the last character: "#merchantid=42#" (15 characters) gives
			// substring(12, 14), which is "42".
			return msg.substring(starts.length(), msg.length() - 1);
		}
		return null;
	}

	/**
	 * 判断消息体是否来源于商户信息
	 * 
	 * @param msg
	 * @return
	 */
	public static boolean isMerchantId(String msg) {
		// Uses the same test as getMerchantId, so a true result means getMerchantId returns
		// non-null.
		return msg != null && msg.length() > "#merchantid=".length() + 1 && msg.startsWith("#merchantid=");
	}

	/**
	 * 一些特殊字段（例如商户id，转换为直接能看的字段，其他的正常返回）
	 * 
	 * @param msg
	 * @return
	 */
	public static String getAvailableMessage(String msg) {
		if (!StringUtils.isEmpty(msg)) {
			// Only the prefix is checked here, without the length rule that isMerchantId applies.
			if (msg.startsWith("#merchantid=")) {
				msg = "【商户】";
			} else if (msg.startsWith("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$#audioid=")) {
				msg = "【语音】";
			}
		}
		return msg;
	}

	/**
	 * 字符串省略号的加在原字符半部分去掉多余的部分，用...代替,
	 * 
	 * @param str
	 * @param index 表示保留的长度
	 * @return
	 */
	public static String StringOmit(String str, int index) {
		// Keeps index characters and appends "...": ("abcdef", 3) gives "abc...". Strings of index
		// characters or fewer, and null, are returned unchanged.
		if (str != null && str.length() > index) {
			str = str.substring(0, index) + "...";
		}
		return str;
	}

	/**
	 * 字符串省略号的加在原字符半部分去掉多余的部分，用...代替,
	 * 
	 * @param str
	 * @param index 表示保留的长度
	 * @param number 数量
	 * @return
	 */
	public static String StringOmit(String str, int index, int number) {
		str = StringOmit(str, index);
		// A count of zero or less adds nothing; ("abcdef", 3, 5) gives "abc...(5)".
		if (str != null && number > 0) {
			str = str + "(" + number + ")";
		}
		return str;
	}

	/**
	 * 返回最后一个@之后的部分
	 * 
	 * @param input
	 * @return
	 */
	public static String getMucJid(String input) {
		if (!StringUtils.isEmpty(input)) {
			return input.substring(input.lastIndexOf('@') + 1);
		} else {
			return input;
		}
	}

	/**
	 * 获取到订阅信息的时间，用于群组信息的订阅时间格式
	 * 
	 * @param input
	 * @return
	 */
	public static String getSubscribeTimestamp(String input) {
		// This formatter has no zone set, so the UTC stamp is shown in the device's default zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String output = format.format(IMUtils.getTimestamp(input));
		return output;
	}

	/**
	 * 创建群发短信的Intent，号码为空时返回null
	 * 
	 * @param numbers
	 * @param msgBody
	 * @return
	 */
	public static Intent sendMultipleMessage(List<String> numbers, String msgBody) {
		Intent intent = null;
		if (numbers != null && numbers.size() != 0) {
			String uri = "smsto:";
			// Each number is trimmed and followed by a comma, giving "smsto:123,456," before the
			// last comma is removed.
			for (String num : numbers) {
				uri += num.trim() + ",";
			}
			if (uri.endsWith(",")) {
				uri = uri.substring(0, uri.length() - 1);
			}
			intent = new Intent();
			intent.setAction(Intent.ACTION_SENDTO);
			intent.putExtra("sms_body", msgBody);
			// ACTION_SENDTO with an smsto: URI addresses every number at once, and the text goes
			// in the sms_body extra.
			intent.setData(Uri.parse(uri));
		}
		return intent;
	}

	/**
	 * 检验登陆jid是否可用
	 * 
	 * @param jid
	 * @return
	 */
	public static boolean checkJid(Context context, String jid) {
		boolean isOK = false;
		// A JID is accepted only if it has an '@' that is neither its first nor its last
		// character: "a@b" passes, while "@b", "a@" and "ab" fail.
		String start = cutByIndex(jid, 64, true);
		String end = cutByIndex(jid, 64, false);
		if (start != null && end != null) {
			isOK = true;
		}
		// The toast is shown only in debug builds; release builds just return false.
		if ((DXLogUtil.DEBUG)) {
			if (!isOK) {
				DXUtils.showToast(context, "您传入JID格式不正确：" + jid);
			}
		}
		return isOK;
	}

	/**
	 * 根据传入的字符串和分割符，截取其中的字符串
	 * 
	 * @param str
	 * @param ch
	 * @param normal true取分割符之前的部分，false取分割符之后的部分
	 * @return
	 */
	public static String cutByIndex(String str, int ch, boolean normal) {
		String temp = null;
		// Null or empty input returns null without searching.
		if (str != null && str.length() > 0) {
			int index = str.indexOf(ch);
			int size = str.length();
			if (index != -1) {
				if (normal) {
					// A separator at position 0 leaves nothing before it, so null is returned.
					if (index > 0) {
						temp = str.substring(0, index);
					}
				} else if ((index + 1) < size) {
					// A separator as the last character leaves nothing after it, which also gives
					// null.
					temp = str.substring((index + 1), str.length());
				}
			}
		}
		return temp;

	}

	/**
	 * 根据传入的字符串和分割符，截取其中的字符串
	 * 
	 * @param input
	 * @param separator 分割符
	 * @param normal true取分割符之前的部分，false取分割符之后的部分
	 * @return
	 */
	public static String cutByIndex(String input, String separator, boolean normal) {
		String output = null;
		if (input != null && input.length() > 0) {
			int index = input.indexOf(separator);
			int size = input.length();
			if (index != -1) {
				if (normal) {
					if (index > 0) {
						output = input.substring(0, index);
					}
				} else if ((index + 1) < size) {
					// Skips the whole separator. The length check above looks only one character
					// ahead, so a separator that ends the input, as in ("a||", "||", false), gives
					// "" rather than null.
					output = input.substring(index + separator.length(), input.length());
				}
			}
		}
		// Every result, null included, is also printed to standard output.
		System.out.println(output);
		return output;

	}

	/**
	 * 文本复制
	 * 
	 * @param content
	 */
	@SuppressWarnings("deprecation")
	public static void copy(String content, Context context) {
		// Uses the older android.text.ClipboardManager, which needs the deprecation warning
		// suppressed.
		ClipboardManager cmb = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// Leading and trailing whitespace is trimmed before copying.
		cmb.setText(content.trim());
	}

	/**
	 * 分离音频的信息
	 */
	public static String[] getAudioid(String s) {
		String[] info = new String[2];
		// Input without the audio prefix returns an array holding two nulls.
		if (s.startsWith("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$#audioid=")) {
			// For "...#audioid=abc||12#", cutting after the first '=' gives "abc||12#", and
			// cutting before "||" then leaves the id "abc".
			info[0] = IMUtils.cutByIndex(s, "=", false);
			info[0] = IMUtils.cutByIndex(info[0], "||", true);
			// Cutting after "||" gives "12#", and cutting before '#' then leaves the length "12".
			info[1] = IMUtils.cutByIndex(s, "||", false);
			info[1] = IMUtils.cutByIndex(info[1], "#", true);
		}
		System.out.println(info[0]);
		System.out.println(info[1]);
		return info;
	}

	/**
	 * 创建音频的信息
	 */
	public static String creatAudioidMessage(String id, long length) {
		// Builds the prefix, the id, "||", the length and a closing '#'; getAudioid splits on
		// exactly these markers.
		String s = "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$#audioid=" + id + "||" + length + "#";
		return s;
	}
}
