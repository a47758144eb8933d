package smarty.sale.smartysale.utils;

import java.util.List;

public class StringsUtils {

    /**
     * Builds a JSON-like array of quoted ids, e.g. ["1","2"].
     */
    public static String getStringsMass(List<Integer> mass) {
        // A null list gives null and an empty list gives "[]".
        if (mass == null) {
            return null;
        }
        StringBuilder result = new StringBuilder("[");
        if (!mass.isEmpty()) {
            addScreeningInt(result, mass.get(0));

            if (mass.size() > 1) {
                // The loop covers only middle elements. For [1,2,3] the first "1" is added above,
                // the loop adds ,"2" and the last ,"3" is added after it.
                for (int i = 1, size = mass.size() - 1; i < size; i++) {
                    int item = mass.get(i);
                    result.append(",");
                    addScreeningInt(result, item);
                }
                result.append(",");

                addScreeningInt(result, mass.get(mass.size() - 1));
            }
        }
        result.append("]");
        return result.toString();
    }

    private static StringBuilder addScreeningInt(StringBuilder stringBuilder, Integer element) {
        stringBuilder.append("\"");
        stringBuilder.append(String.valueOf(element));
        stringBuilder.append("\"");
        return stringBuilder;
    }
}
