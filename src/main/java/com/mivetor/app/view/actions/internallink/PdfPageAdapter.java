/*
 * Shows each page of a PdfRenderer as one zoomable image row. The item count is the page count.
 * Binding a row opens the requested page, renders it into a bitmap sized to fit the screen and
 * shows that bitmap. Only one page is kept open at a time, tracked in currentPage, because a
 * PdfRenderer allows just one open page.
 */
package com.mivetor.app.view.actions.internallink;

import android.view.LayoutInflater;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.views.images.ImageViewTouch;


public final class PdfPageAdapter extends RecyclerView.Adapter<PDFViewHolder> {
    /**
     * The page opened last; it stays open after rendering and is closed when the next row binds.
     */
    public PdfRenderer.Page currentPage;
    public final PdfRenderer renderer;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.renderer.getPageCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(PDFViewHolder pDFViewHolder, int i) {
        ImageViewTouch imageViewTouch = pDFViewHolder.image;
        PdfRenderer pdfRenderer = this.renderer;
        // A position past the page count leaves the row unchanged.
        if (pdfRenderer.getPageCount() > i) {
            PdfRenderer.Page page = this.currentPage;
            if (page != null) {
                // Must be closed before openPage, because the renderer refuses to open a page
                // while another one is open.
                page.close();
            }
            PdfRenderer.Page openPage = pdfRenderer.openPage(i);
            this.currentPage = openPage;
            int width = openPage.getWidth();
            int height = this.currentPage.getHeight();
            int i2 = imageViewTouch.getResources().getDisplayMetrics().widthPixels;
            int i3 = imageViewTouch.getResources().getDisplayMetrics().heightPixels;
            // The page's width-to-height ratio. Example: a 600x800 page (0.75) on a 1080x1920
            // screen (0.5625) takes the else branch, and the bitmap becomes 1080x1440.
            float f = (float) width / height;
            float f2 = i2;
            float f3 = i3;
            // fit the page into the screen while keeping its aspect ratio
            if (f2 / f3 > f) {
                i2 = (int) (f3 * f);
            } else {
                i3 = (int) (f2 / f);
            }
            Bitmap createBitmap = Bitmap.createBitmap(i2, i3, Bitmap.Config.ARGB_8888);
            // Mode 1 is RENDER_MODE_FOR_DISPLAY; with a null clip and a null transform, the page
            // is scaled to fill the whole bitmap.
            this.currentPage.render(createBitmap, null, null, 1);
            imageViewTouch.setImageBitmap(createBitmap);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final PDFViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PDFViewHolder pDFViewHolder = new PDFViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pdf_image_viewholder, viewGroup, false));
        // Binding here fills the holder's image field before onBindViewHolder uses it.
        ButterKnife.bind(pDFViewHolder, pDFViewHolder.itemView);
        return pDFViewHolder;
    }

    public PdfPageAdapter(PdfRenderer pdfRenderer) {
        this.renderer = pdfRenderer;
    }
}
