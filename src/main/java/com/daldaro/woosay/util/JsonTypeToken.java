/*
 * Holds the generic type Map<String,Object> for Gson, which it reads from this subclass's
 * superclass signature.
 */
package com.daldaro.woosay.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class JsonTypeToken extends TypeToken<Map<String,Object>> {

}
