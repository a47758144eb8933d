/*
 * Calls the presenter makes on the screen: a saved requisite, a reloaded form, a field-keyed error
 * map or a failed-add signal, besides BaseView's progress calls.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites

import com.dalsalin.sale.smartysale.model.FormItem
import com.dalsalin.sale.smartysale.model.Requisite

import smarty.sale.smartysale.BaseView

interface AddRequisiteView: BaseView {

    fun onSuccessRequisiteAdded(requisite: Requisite)

    fun onFormLoaded(form: MutableList<FormItem>)

    fun handleErrors(errors: MutableMap<String, String>)

    fun onErrorRequisiteAdded()

}
