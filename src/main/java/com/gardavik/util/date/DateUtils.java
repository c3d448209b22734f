package com.gardavik.util.date;

public class DateUtils {
}
