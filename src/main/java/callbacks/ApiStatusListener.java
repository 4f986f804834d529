package callbacks;

import java.io.IOException;

/**
 * Result of a request sent with RequestManager.enqueueWithLoader (the news like and unlike), on the
 * main thread after the loader is closed; requestCode is the code the caller passed.
 */
public interface ApiStatusListener {
    /** A 2xx reply; response is the body as text. */
    void onLikeResponse(int code, String response, int requestCode) throws IOException;

    /** A reply outside 2xx: the error body as text, the HTTP code and the HTTP message. */
    void onRequestCanceled(String errorBody, int code, String message);

    /** No reply: the connection failed or the call was cancelled. */
    void onRequestEnded();
}
