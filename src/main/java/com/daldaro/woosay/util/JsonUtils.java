/*
 * Converts objects to JSON and parses JSON objects into Map<String,Object> with one shared Gson
 * instance. In the parsed maps, Gson turns JSON numbers into Double.
 */
package com.daldaro.woosay.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {
	private static Gson gson = new Gson();
	
	/**
	 * 对象转换为json字符串
	 * @param obj
	 * @return 
	 */
	public static String toJson(Object obj){
		return gson.toJson(obj);
	}
	
	/**
	 * 把json字符串转换为Map<String,Object>
	 * @param json
	 * @return Map<String,Object>
	 */
	public static Object fromJson(String json ){
		 // A new token is made on each call. Its getType yields the Map<String,Object> type that
		 // Gson needs to build a map.
		 Type type = new JsonTypeToken().getType(); 
		 Object fromJson = gson.fromJson(json, type);
		return fromJson;
		
	}
}
