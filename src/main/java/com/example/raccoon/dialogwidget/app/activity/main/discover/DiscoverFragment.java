package com.example.raccoon.dialogwidget.app.activity.main.discover;

import androidx.fragment.app.Fragment;

/** Page 0 of the main screen: the widgets to discover. */
public class DiscoverFragment extends Fragment {
}
