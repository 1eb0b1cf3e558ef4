/*
 * Turns a JSON object with a list array into Role objects using Gson. SerializedName maps the
 * snake_case keys to the camelCase fields.
 */
package com.raccoon.comm.widget.global.app.bean.mihoyo;

import com.google.gson.*;
import com.google.gson.annotations.SerializedName;
import java.util.*;

public class GameRoleList {
    public final List<Role> list = new ArrayList<>();

    public static class Role {
        @SerializedName("game_uid")
        public String gameUid;
        public String nickname;
        @SerializedName("region_name")
        public String regionName;
        public int level;

        /**
         * For example, nickname A, level 5, region R and uid 1 give "A  Lv.5  R  1", with two
         * spaces between parts.
         */
        @Override
        public String toString() { return nickname + "  Lv." + level + "  " + regionName + "  " + gameUid; }
    }

    public static GameRoleList from(JsonObject json) { return new Gson().fromJson(json, GameRoleList.class); }
}
