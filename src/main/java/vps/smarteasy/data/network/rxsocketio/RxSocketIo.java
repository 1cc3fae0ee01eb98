/*
 * Wraps one socket.io client socket so its traffic arrives as RxJava streams. The constructor
 * registers listeners for each requested event name, which push into one subject, and for connect,
 * disconnect, connect error and reconnect, which push into another. Both are PublishSubjects, so
 * subscribers only see events that arrive after they subscribe. Call create, subscribe, then
 * connect, or early events are lost.
 */
package vps.smarteasy.data.network.rxsocketio;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.Set;

/**
 * A socket.io connection seen through RxJava: the listened events come out of observeMessages(),
 * the connection's own events (connect, disconnect, errors) out of observeState().
 */
public class RxSocketIo {

    private final Socket mSocket;
    /**
     * toSerialized makes onNext safe when socket callbacks come from more than one thread; a plain
     * PublishSubject requires its calls to be serialized.
     */
    private final Subject<Event> mMessages = PublishSubject.<Event>create().toSerialized();
    private final Subject<Event> mStates = PublishSubject.<Event>create().toSerialized();

    private RxSocketIo(Socket socket, Set<String> events) {
        mSocket = socket;
        for (String name : events) {
            // name is captured per iteration, so each Event carries the name of the event that
            // fired; args is stored in the Event as the same array reference.
            mSocket.on(name, args -> mMessages.onNext(new Event(name, args)));
        }
        for (String name : new String[]{Socket.EVENT_CONNECT, Socket.EVENT_DISCONNECT,
                Socket.EVENT_CONNECT_ERROR, Socket.EVENT_RECONNECT}) {
            mSocket.on(name, args -> mStates.onNext(new Event(name, args)));
        }
    }

    /**
     * A socket on url that forwards the given event names; it connects on connect(). When the system property
     * smarteasy.chartsocket (else the environment variable SMARTEASY_CHARTSOCKET) is set, the socket goes there instead.
     */
    public static RxSocketIo create(String url, Set<String> events) {
        // getProperty's second argument is its fallback, so the property wins over the environment
        // variable; when both are missing or empty, url is used.
        String setting = System.getProperty("smarteasy.chartsocket", System.getenv("SMARTEASY_CHARTSOCKET"));
        try {
            return new RxSocketIo(IO.socket(setting == null || setting.isEmpty() ? url : setting), events);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void connect() {
        mSocket.connect();
    }

    public void disconnect() {
        mSocket.disconnect();
    }

    public void emit(String event, String message) {
        mSocket.emit(event, message);
    }

    public Observable<Event> observeMessages() {
        return mMessages;
    }

    public Observable<Event> observeState() {
        return mStates;
    }

    /**
     * One socket.io event: its name and the arguments it came with.
     */
    public static final class Event {
        private final String mName;
        private final Object[] mData;

        Event(String name, Object[] data) {
            mName = name;
            mData = data;
        }

        public String name() {
            return mName;
        }

        public Object[] data() {
            return mData;
        }
    }
}
