/*
 * Lazily creates one shared chart socket, passing a set holding "stockps", and emits join or leave
 * requests for a chart as JSON on the "regs" event.
 */
package vps.smarteasy.data.network.rxsocketio

import androidx.collection.ArraySet

object TradingViewSocket {
    val socketIo: RxSocketIo by lazy {
        val queentObject = ArraySet<String>()
        queentObject.add("stockps")
        RxSocketIo.create("https://chart-realtime.example", queentObject)
    }

    val TYPE_JOIN = "join"
    val TYPE_LEAVE = "leave"

    fun emit(type: String, message: String) {
        val s = "{\"action\": \"" + type + "\", \"list\": \"CHART." + message + "\"}"
        socketIo.emit("regs", s)
    }
}
