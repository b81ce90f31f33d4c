package com.hb.zhiwenshouji.bean.castscreen;

import java.io.Serializable;
import java.util.List;

/**
 * What a stream connection needs: the signaling server, the room (the phone's ctrId), the
 * token and the TURN servers, main ones first and spare ones after.
 */
public class ConnectConfigBean implements Serializable {
    private String signalServerUrl;
    private String roomId;
    private String token;
    private List<String> hostTurn;
    private List<String> spareTurn;

    public String getSignalServerUrl() {
        return signalServerUrl;
    }

    public void setSignalServerUrl(String signalServerUrl) {
        this.signalServerUrl = signalServerUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<String> getHostTurn() {
        return hostTurn;
    }

    public void setHostTurn(List<String> hostTurn) {
        this.hostTurn = hostTurn;
    }

    public List<String> getSpareTurn() {
        return spareTurn;
    }

    public void setSpareTurn(List<String> spareTurn) {
        this.spareTurn = spareTurn;
    }
}
