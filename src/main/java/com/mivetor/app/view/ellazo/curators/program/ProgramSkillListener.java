/*
 * Empty listener type held by the program skills adapter; it declares no methods.
 */
package com.mivetor.app.view.ellazo.curators.program;

public interface ProgramSkillListener {
}
