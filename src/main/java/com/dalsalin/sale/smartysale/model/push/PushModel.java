package com.dalsalin.sale.smartysale.model.push;

import java.io.Serializable;

/**
 * A received push message. action names the screen to open (see ActionType) and actionId the
 * item on it; data is a JSON text whose shape depends on type (an OrderPushModel for order).
 */
public class PushModel implements Serializable {

    private String id;
    private String title;
    private String body;
    private String buttonTitle;
    private String action;
    private Integer actionId;
    private String data;
    private PushType type;

    public PushModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getActionId() {
        return actionId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public PushType getType() {
        return type;
    }

    public void setType(PushType type) {
        this.type = type;
    }

    /**
     * Values of the push "type" field, matched by name.
     */
    public enum PushType {
        order, signup, trigger
    }
}
