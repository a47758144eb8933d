// Stand-in for the app's server (https://store.example, which can't be had); see StubServer.
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One answer, its status, headers and
 * body (an object written as JSON, or bytes/text with their content type).
 */
final class Reply {
    final int status;
    final Object body;
    final Map<String, String> headers = new LinkedHashMap<>();
    String contentType;

    Reply(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    Reply header(String name, Object value) {
        headers.put(name, String.valueOf(value));
        return this;
    }

    static Reply raw(int status, String contentType, Object body) {
        Reply reply = new Reply(status, body);
        reply.contentType = contentType;
        return reply;
    }

    /** One page of a list (pages count from 1), with the X-Pagination-* headers the app reads. */
    static Reply paged(List<?> all, int page, int perPage) {
        int pageCount = (all.size() + perPage - 1) / perPage;
        int current = Math.max(page, 1);
        int from = Math.min((current - 1) * perPage, all.size());
        return new Reply(200, all.subList(from, Math.min(from + perPage, all.size())))
                .header("X-Pagination-Total-Count", all.size())
                .header("X-Pagination-Page-Count", pageCount)
                .header("X-Pagination-Current-Page", current)
                .header("X-Pagination-Per-Page", perPage);
    }

    /** A JSON object from name, value pairs (null values are left out when written). */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** {"result": 1}, the app's Response. */
    static Map<String, Object> ok() {
        return obj("result", 1);
    }
}
