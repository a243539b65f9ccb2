// Stand-in for the circle menu library's view, which no registry here serves; written from
// Summary's calls. The main button toggles one button per sub-menu, placed on a circle around it.
package com.hitomi.cmlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.List;

public class CircleMenu extends FrameLayout {

    private final ImageButton mainButton;
    private final List<ImageButton> subButtons = new ArrayList<>();
    private int openIcon, closeIcon;
    private boolean opened;
    private OnMenuSelectedListener listener;

    public CircleMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainButton = addButton();
        mainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show(!opened);
            }
        });
    }

    public CircleMenu setMainMenu(int color, int openIcon, int closeIcon) {
        this.openIcon = openIcon;
        this.closeIcon = closeIcon;
        mainButton.setBackgroundColor(color);
        mainButton.setImageResource(openIcon);
        return this;
    }

    public CircleMenu addSubMenu(int color, int icon) {
        final int index = subButtons.size();
        ImageButton button = addButton();
        button.setBackgroundColor(color);
        button.setImageResource(icon);
        button.setVisibility(GONE);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show(false);
                if (listener != null) {
                    listener.onMenuSelected(index);
                }
            }
        });
        subButtons.add(button);
        return this;
    }

    public CircleMenu setOnMenuSelectedListener(OnMenuSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    private ImageButton addButton() {
        ImageButton button = new ImageButton(getContext());
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return button;
    }

    /**
     * Buttons jump straight into place here; the library animates opening and closing.
     */
    private void show(boolean open) {
        opened = open;
        mainButton.setImageResource(open ? closeIcon : openIcon);
        float radius = 90 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < subButtons.size(); i++) {
            double angle = 2 * Math.PI * i / subButtons.size() - Math.PI / 2;
            ImageButton button = subButtons.get(i);
            button.setTranslationX((float) (radius * Math.cos(angle)));
            button.setTranslationY((float) (radius * Math.sin(angle)));
            button.setVisibility(open ? VISIBLE : GONE);
        }
    }
}
