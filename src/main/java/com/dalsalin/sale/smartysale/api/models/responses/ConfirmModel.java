package com.dalsalin.sale.smartysale.api.models.responses;

/**
 * Reply to a code confirmation; the caller only needs it to arrive.
 */
public class ConfirmModel extends Response {
}
