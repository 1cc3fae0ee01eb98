// Stand-in for Fast Android Networking's Rx2ANRequest: an ANRequest whose answer is a Single, sent on subscribe
// on the subscribing thread.
package com.rx2androidnetworking;

import com.androidnetworking.ANRequest;

import io.reactivex.Single;

import java.util.List;

public class Rx2ANRequest extends ANRequest {

    Rx2ANRequest(RequestBuilder builder) {
        super(builder);
    }

    public <T> Single<T> getObjectSingle(Class<T> type) {
        return Single.fromCallable(() -> parseObject(fetchBody(), type));
    }

    public <T> Single<List<T>> getObjectListSingle(Class<T> type) {
        return Single.fromCallable(() -> parseList(fetchBody(), type));
    }

    public Single<String> getStringSingle() {
        return Single.fromCallable(this::fetchBody);
    }

    /** The builder Rx2AndroidNetworking hands out. */
    public static final class RequestBuilder extends ANRequest.Builder<RequestBuilder> {
        RequestBuilder(String method, String url) {
            super(method, url);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }
}
