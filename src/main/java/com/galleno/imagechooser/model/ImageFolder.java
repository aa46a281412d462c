package com.galleno.imagechooser.model;

import java.util.ArrayList;

/**
 * A folder of images found by the scan: its name and the paths of its images. Two folders with
 * the same name are equal, which is how the scan finds the folder an image belongs to.
 */
public class ImageFolder {

	private String name;
	private final ArrayList<String> images = new ArrayList<String>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<String> getImages() {
		return images;
	}

	public void addImage(String path) {
		images.add(path);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ImageFolder)) {
			return false;
		}
		String other = ((ImageFolder) o).name;
		return name == null ? other == null : name.equals(other);
	}

	@Override
	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}
}
