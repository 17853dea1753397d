/*
 * Declares the single get/set pair for a stored search word string.
 */
package io.realm;

public interface SearchWordRealmInterface {
    public String getSearchWord();

    public void setSearchWord(String value);
}
