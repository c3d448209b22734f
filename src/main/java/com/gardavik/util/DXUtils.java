package com.gardavik.util;

public class DXUtils {
}
