/*
 * Declares an empty class that holds no fields or methods.
 */
package com.daldaro.woosay.event;

public class EventConstants {
    
}
