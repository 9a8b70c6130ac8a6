/*
 * JSON conversion through one shared Jackson mapper, with checked failures rethrown as unchecked
 * RuntimeExceptions that keep the cause.
 */
package com.rentedex.m1.product.utils;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class RentedexJSONUtils {
	public static ObjectMapper mapper = new ObjectMapper();
	
	static{
		// Numbers are written as quoted strings, so a field holding 5 serializes as "5" and not as
		// 5.
		mapper.configure(JsonGenerator.Feature.WRITE_NUMBERS_AS_STRINGS, true);
	}

	/**
	 * 对象转为JSON
	 */
	public static String writeValueAsString(Object o) {
		try{
			return mapper.writeValueAsString(o);
		}catch(Exception e){
			throw new RuntimeException("对象转JSON错误!", e);
		}
	}
	
	/**
	 * JSON转为对象
	 */
	public static <T> T readValue(String str, Class<T> type) {
		try{
			return mapper.readValue(str, type);
		}catch(Exception e){
			throw new RuntimeException("解析对象错误!", e);
		}
	}
	

	/**
	 * JSON转为对象
	 */
	public static <T> T readValue(String str, TypeReference valueTypeRef) {
		try{
			return mapper.readValue(str, valueTypeRef);
		}catch(Exception e){
			throw new RuntimeException("解析对象错误!", e);
		}
	}
}
