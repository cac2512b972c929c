package com.prilerix.framework_model.patient.api;

import content.BodyContent;

/**
 * Single accessor; each implementation supplies its own BodyContent.
 */
public interface BodyProvider {
    BodyContent getBody();
}
