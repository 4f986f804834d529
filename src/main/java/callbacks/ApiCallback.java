package callbacks;

import java.io.IOException;

/**
 * Result of a request handed to RequestManager, delivered on the main thread. requestCode is the
 * code the caller passed with the request, so one implementer can tell its requests apart.
 */
public interface ApiCallback {
    /**
     * A 2xx reply; response is the body as text. An IOException (a body the implementer could not
     * read) is handed on to onError.
     */
    void onSuccess(int code, String response, int requestCode) throws IOException;

    /**
     * A reply outside 2xx: the error body as text, the HTTP code and the HTTP message.
     */
    void onError(String errorBody, int code, String message);

    /**
     * No reply: the connection failed or the call was cancelled.
     */
    void onFailure();
}
