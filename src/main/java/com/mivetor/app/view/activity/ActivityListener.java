/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package com.mivetor.app.view.activity;

public interface ActivityListener {
}
