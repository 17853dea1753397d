/*
 * Declares no methods; the adapter hands it to member and chat holders.
 */
package com.mivetor.app.view.companymembers;

public interface CompanyMembersItemListener {}
