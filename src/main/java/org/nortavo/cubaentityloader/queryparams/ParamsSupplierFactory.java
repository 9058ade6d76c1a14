/*
 * Strategy that says whether it handles a field context and, if it does, builds that field's
 * ParamsSupplier.
 */
package org.nortavo.cubaentityloader.queryparams;

import org.nortavo.cubaentityloader.FieldContext;

public interface ParamsSupplierFactory {

    ParamsSupplier createParamsSupplier(FieldContext fieldContext);

    boolean isApplicable(FieldContext fieldContext);

}
