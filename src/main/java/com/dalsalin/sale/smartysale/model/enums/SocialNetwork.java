/*
 * Six social networks named by constant only, with no string or id attached.
 */
package com.dalsalin.sale.smartysale.model.enums;

public enum SocialNetwork {
    FACEBOOK,
    VKONTAKTE,
    TWITTER,
    GOOGLE,
    ODNOKLASNIKI,
    MAILRU
}
