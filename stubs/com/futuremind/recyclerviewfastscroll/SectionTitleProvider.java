// Stand-in for recycler-fast-scroll's SectionTitleProvider (com.futuremind.recyclerviewfastscroll),
// which no registry serves: an adapter that names the section of a position for the scroll bubble.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {

    String getSectionTitle(int position);
}
