package com.raccoon.comm.widget.global.app.bean.mihoyo;

import com.google.gson.*;

import java.util.*;

public class GameRoleList {
    public final List<Role> list = new ArrayList<>();

    public static class Role {
        public String gameUid;
        public String nickname;
        public String regionName;
        public int level;

        @Override
        public String toString() {
            return nickname + "  Lv." + level + "  " + regionName + "  " + gameUid;
        }
    }

    public static GameRoleList from(JsonObject json) {
        GameRoleList roles = new GameRoleList();
        JsonArray array = json.has("list") ? json.getAsJsonArray("list") : new JsonArray();
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            Role role = new Role();
            role.gameUid = o.get("game_uid").getAsString();
            role.nickname = o.get("nickname").getAsString();
            role.regionName = o.get("region_name").getAsString();
            role.level = o.get("level").getAsInt();
            roles.list.add(role);
        }
        return roles;
    }
}
