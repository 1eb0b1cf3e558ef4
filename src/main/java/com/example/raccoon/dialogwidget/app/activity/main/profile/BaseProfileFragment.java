package com.example.raccoon.dialogwidget.app.activity.main.profile;

import androidx.fragment.app.Fragment;

/** Page 2 of the main screen: the user's profile. */
public class BaseProfileFragment extends Fragment {
}
