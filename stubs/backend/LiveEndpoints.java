// Stand-in for the backend's live rooms. Written from the app's calls; state lives in the server.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.params.ApiPaths;

public class LiveEndpoints {

    /** A master's live room: live between CREATE_ROOM and STOP_ROOM, unless the operator banned it. */
    public static class Room {
        public final int id;
        public final String ownerId;
        public String title = "";
        public String cover = "";
        public String serviceIds = "";
        public String notice = "";
        public boolean live;
        /** When the operator closed the room (seconds); 0 while it is open. */
        public int closureTime;
        public String reason = "";
        public String remark = "";

        Room(int id, String ownerId) {
            this.id = id;
            this.ownerId = ownerId;
        }
    }

    private final BackendServer server;
    private final Map<Integer, Room> rooms = new ConcurrentHashMap<>();

    public LiveEndpoints(BackendServer server) {
        this.server = server;
        server.register(ApiPaths.ROOM_INFO, this::roomInfo);
        server.register(ApiPaths.CREATE_ROOM, this::createRoom);
        server.register(ApiPaths.STOP_ROOM, this::stopRoom);
    }

    /** The master's own room named by room_id; another master's room or an unknown id is refused. */
    private Room ownRoom(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        Room room = rooms.get(call.intParam("room_id", 0));
        if (room == null || !room.ownerId.equals(master.userId)) {
            throw new BackendServer.Refusal(3001, "您还没有直播间");
        }
        return room;
    }

    /** Read both as the live permission (LivePermissionDto) and as the room's info (RoomManager.RoomInfo). */
    private Object roomInfo(BackendServer.Call call) throws BackendServer.Refusal {
        Room room = ownRoom(call);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("roomId", String.valueOf(room.id));
        info.put("title", room.title);
        info.put("cover", room.cover);
        info.put("notice", room.notice);
        info.put("user_num", "0");
        info.put("follow_status", "0");
        info.put("closure_time", room.closureTime);
        info.put("reason", room.reason);
        info.put("remark", room.remark);
        info.put("time", "");
        return info;
    }

    private Object createRoom(BackendServer.Call call) throws BackendServer.Refusal {
        Room room = ownRoom(call);
        if (room.closureTime > 0) {
            throw new BackendServer.Refusal(3002, "您的直播间已被封禁");
        }
        room.title = call.param("title", "");
        room.cover = call.param("cover", "");
        room.serviceIds = call.param("service_ids", "");
        room.live = true;
        call.master().extra.put("live_status", 1);
        return "";
    }

    private Object stopRoom(BackendServer.Call call) throws BackendServer.Refusal {
        Room room = ownRoom(call);
        room.live = false;
        call.master().extra.put("live_status", 0);
        return "";
    }

    /** The operator gives the master a live room; its id reaches the app through MASTER_INFO. */
    public Room openRoom(String tel) {
        BackendServer.Master master = server.masterByTel(tel);
        Object id = master.extra.get("room_id");
        if (id != null) {
            return rooms.get(id);
        }
        Room room = new Room(600000 + rooms.size() + 1, master.userId);
        rooms.put(room.id, room);
        master.extra.put("room_id", room.id);
        return room;
    }

    /** The operator bans the master's room: it is taken off the air and cannot go live again. */
    public void ban(String tel, String reason, String remark) {
        Room room = openRoom(tel);
        room.closureTime = (int) (System.currentTimeMillis() / 1000);
        room.reason = reason;
        room.remark = remark;
        room.live = false;
        server.masterByTel(tel).extra.put("live_status", 0);
    }

    public Room room(String tel) {
        return rooms.get(server.masterByTel(tel).extra.get("room_id"));
    }
}
