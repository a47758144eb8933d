/*
 * Contract for reporting failures: a raw network error, or messages to show.
 */
package com.dalsalin.sale.smartysale.api.errors;

import java.util.Map;

/**
 * Error Handler
 */
public interface BIErrorHandler {

    void processNetError(Throwable error);

    void showError(Map<String, String> message);

}
