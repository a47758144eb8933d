/*
 * Formats a list of integer ids as a bracketed, comma-separated list of quoted values.
 */
package smarty.sale.smartysale.utils;

import java.util.List;

public class StringsUtils {

    /**
     * Builds a JSON-like array of quoted ids, e.g. ["1","2"].
     */
    public static String getQuotedIds(List<Integer> ids) {
        // Null input yields null rather than "[]", which only an empty list produces.
        if (ids == null) {
            return null;
        }
        StringBuilder result = new StringBuilder("[");
        // Trace for [1,2,3]: "1" is written first, the loop runs i=1 only (stops before size-1=2)
        // adding ,"2", then ,"3" is appended, giving ["1","2","3"]; a single id gives ["5"].
        if (!ids.isEmpty()) {
            appendQuoted(result, ids.get(0));

            if (ids.size() > 1) {
                for (int i = 1, size = ids.size() - 1; i < size; i++) {
                    int item = ids.get(i);
                    result.append(",");
                    appendQuoted(result, item);
                }
                result.append(",");

                appendQuoted(result, ids.get(ids.size() - 1));
            }
        }
        result.append("]");
        return result.toString();
    }

    /**
     * Wraps the value's String.valueOf text in double quotes.
     */
    private static StringBuilder appendQuoted(StringBuilder stringBuilder, Integer element) {
        stringBuilder.append("\"");
        stringBuilder.append(String.valueOf(element));
        stringBuilder.append("\"");
        return stringBuilder;
    }
}
