/*
 * Source of a query parameter map keyed by parameter name.
 */
package org.nortavo.cubaentityloader.queryparams;

import java.util.Map;

public interface ParamsSupplier {

    Map<String, Object> getParams();

}
