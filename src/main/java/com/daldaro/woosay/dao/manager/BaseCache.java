/*
 * Empty supertype that each of these DAO cache singletons extends.
 */
package com.daldaro.woosay.dao.manager;

public class BaseCache {
}
