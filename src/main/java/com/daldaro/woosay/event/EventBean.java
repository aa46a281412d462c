package com.daldaro.woosay.event;

/**
 * Event posted on the EventBus: a type code and an optional payload.
 */
public class EventBean {

    private int type;
    private Object data;

    public EventBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
