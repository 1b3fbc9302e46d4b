package com.valritor.riddles;

/**
 * Draws its image stretched into its rectangle, tinted by its colour and alpha.
 */
class bb_sprite_Sprite extends bb_node2d_Node2d{
	bb_graphics_Image f_image=null;
	public bb_sprite_Sprite g_new(bb_graphics_Image image){
		super.g_new();
		f_image=image;
		// A null image keeps the node's current size and draws nothing.
		if(image!=null){
			f_width=image.m_Width();
			f_height=image.m_Height();
		}
		return this;
	}
	/**
	 * With resetSize the node goes back to the new image's size.
	 */
	public void m_setImage(bb_graphics_Image image,boolean resetSize,boolean unused){
		f_image=image;
		if(resetSize){
			// resetSize needs a non-null image, since its size is read here.
			m_setSize(image.m_Width(),image.m_Height(),true,true);
		}
	}
	@Override
	protected void m_onDraw(){
		if(f_image!=null){
			// Fills the node's own rectangle from its origin, whatever the image's size.
			bb_graphics.bb_graphics_DrawImage2(f_image,0.0f,0.0f,f_width,f_height);
		}
	}
}
